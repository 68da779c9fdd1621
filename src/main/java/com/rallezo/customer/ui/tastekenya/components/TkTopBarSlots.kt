package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Shared composable lambdas used by the top bar. */
object TkTopBarSlots {
   // Renders nothing.
   internal val emptyContent: @Composable () -> Unit = {}

   /**
    * "Back" is the accessibility description; the auto-mirrored arrow flips in right-to-left
    * layouts.
    */
   internal val backIcon: @Composable () -> Unit = {
      Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
   }
}
