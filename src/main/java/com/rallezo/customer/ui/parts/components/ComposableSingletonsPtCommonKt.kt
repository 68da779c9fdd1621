package com.rallezo.customer.ui.parts.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
object ComposableSingletonsPtCommonKt {
    internal val lambda1356205993: @Composable () -> Unit = {
    }

    /**
     * The AutoMirrored arrow flips in right-to-left layouts; screen readers announce the "Back"
     * description.
     */
    internal val lambda1718822246: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }

}
