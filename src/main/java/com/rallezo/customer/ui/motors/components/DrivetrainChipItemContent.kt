/*
 * Draws one drivetrain filter chip for each list index. Every chip reads and writes the same
 * MutableState, so choosing one chip marks it as selected and unmarks the others.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.ui.motors.theme.MtSteelBlue

class DrivetrainChipItemContent(
    private val items: List<String>,
    private val drivetrain: androidx.compose.runtime.MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val option = items[i]
        // A chip shows as selected when its option equals the state value. Duplicate options in
        // items would show as selected together, and a null state leaves every chip unselected.
        FilterChip(
            selected = drivetrain.value == option,
            onClick = { drivetrain.value = option },
            label = { Text(option) },
            colors = tintedChipColors(MtSteelBlue)
        )
    }
}
