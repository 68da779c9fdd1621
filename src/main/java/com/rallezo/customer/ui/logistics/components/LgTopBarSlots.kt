/*
 * Holds shared composable lambdas for top bar slots: one draws nothing, and the other draws the
 * auto-mirrored back arrow.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object LgTopBarSlots {
  /**
   * Each call site gets this same stored instance rather than a new lambda.
   */
  internal val emptyContent: @Composable () -> Unit = {}

  internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
  }
}
