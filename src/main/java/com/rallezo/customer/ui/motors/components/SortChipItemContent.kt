/*
 * Draws one sort chip for each index. Each chip shows its choice's label, but the shared sort
 * state stores and compares the choice's key.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.ui.motors.theme.MtSteelBlue

class SortChipItemContent(
    private val items: List<SortChoice>,
    private val sort: androidx.compose.runtime.MutableState<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val choice = items[i]
        // The state is never null. A value that matches none of the choice keys leaves every chip
        // unselected until one is clicked.
        FilterChip(
            selected = sort.value == choice.key,
            onClick = { sort.value = choice.key },
            label = { Text(choice.label) },
            colors = tintedChipColors(MtSteelBlue)
        )
    }
}
