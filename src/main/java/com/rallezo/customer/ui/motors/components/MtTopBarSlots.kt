/*
 * Supplies fixed top-bar composable lambdas: an empty slot and a back arrow that mirrors
 * automatically for right-to-left layouts.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object MtTopBarSlots {
    /**
     * This draws nothing, for slots that need a lambda but have no content.
     */
    val emptyContent: @Composable () -> Unit = {}

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
