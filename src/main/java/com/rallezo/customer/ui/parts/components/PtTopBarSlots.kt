package com.rallezo.customer.ui.parts.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** What PtTopBar shows in its navigation slot: nothing, or the back arrow. */
object PtTopBarSlots {
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts; screen readers announce the "Back"
     * description.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }

}
