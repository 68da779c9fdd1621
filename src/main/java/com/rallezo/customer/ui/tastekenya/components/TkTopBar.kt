/*
 * Draws a centred top bar on the TkCream container colour, with a back button only when a handler
 * is given.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.rallezo.customer.ui.tastekenya.theme.TkCream

/** Centred title; the back arrow shows only when [onBack] is given. */
@Composable
fun TkTopBar(title: String, onBack: (() -> Unit)? = null) {
    CenterAlignedTopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = if (onBack == null) TkTopBarSlots.emptyContent else {
            { IconButton(onClick = onBack, content = TkTopBarSlots.backIcon) }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = TkCream),
    )
}
