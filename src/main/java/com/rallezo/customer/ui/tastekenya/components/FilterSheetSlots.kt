/*
 * Holds fixed composable lambdas for the filter sheet's close icon, range slider thumbs and apply
 * button label. They are created once as object properties rather than on each call. Both thumb
 * lambdas take the slider state but ignore it, so both thumbs draw the same gold circle wherever
 * they sit.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.rallezo.customer.ui.tastekenya.theme.TkGold

/** Shared composable lambdas used by the filter sheet. */
@OptIn(ExperimentalMaterial3Api::class)
object FilterSheetSlots {
   internal val closeIcon: @Composable () -> Unit = {
      Icon(Icons.Filled.Close, "Close")
   }

   internal val startThumb: @Composable (RangeSliderState) -> Unit = {
      CircleThumb(TkGold)
   }

   internal val endThumb: @Composable (RangeSliderState) -> Unit = {
      CircleThumb(TkGold)
   }

   /**
    * The RowScope receiver matches the content slot of a Material3 button, so this label can be
    * passed to a button as its content.
    */
   internal val applyFiltersLabel: @Composable RowScope.() -> Unit = {
      Text("Apply Filters", fontWeight = FontWeight.Bold)
   }
}
