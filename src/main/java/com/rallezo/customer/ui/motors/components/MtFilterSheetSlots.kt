/*
 * Supplies fixed composable lambdas for the filter sheet: a close icon, a bold apply-filters label
 * and a reset label in the secondary text color.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

internal object MtFilterSheetSlots {
    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }

    /**
     * The RowScope receiver gives these labels the shape of a row-content lambda, which is the
     * shape Material 3 button content takes.
     */
    val applyFiltersLabel: @Composable RowScope.() -> Unit = {
        Text("Apply Filters", fontWeight = FontWeight.Bold)
    }

    val resetLabel: @Composable RowScope.() -> Unit = {
        Text("Reset", color = MtTextSecondary)
    }
}
