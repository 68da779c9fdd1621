/*
 * Lists the four home tabs, each pairing a display label with a filled and an outlined Material
 * icon.
 */
package com.rallezo.customer.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.outlined.Home as OutlinedHome
import androidx.compose.material.icons.outlined.LocalShipping as OutlinedLocalShipping
import androidx.compose.material.icons.outlined.Person as OutlinedPerson
import androidx.compose.material.icons.outlined.ReceiptLong as OutlinedReceiptLong
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each tab holds its literal label text and two variants of the same Material symbol, one filled
 * and one outlined.
 */
enum class HomeTab(
    val label: String,
    val filled: ImageVector,
    val outline: ImageVector,
) {
    /**
     * Declaration order fixes each tab's ordinal and its position in entries; the outlined icons
     * use import aliases because their simple names clash with the filled ones.
     */
    Home("Home", Icons.Filled.Home, Icons.Outlined.OutlinedHome),
    Orders("Orders", Icons.Filled.ReceiptLong, Icons.Outlined.OutlinedReceiptLong),
    Shipments(
        "Shipments",
        Icons.Filled.LocalShipping,
        Icons.Outlined.OutlinedLocalShipping,
    ),
    Account("Account", Icons.Filled.Person, Icons.Outlined.OutlinedPerson),
}
