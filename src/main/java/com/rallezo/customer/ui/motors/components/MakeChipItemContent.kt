/*
 * Draws one make filter chip for each index. The chosen make's name goes into a shared
 * MutableState, and that state decides which chip shows as selected.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.ui.motors.theme.MtNavy

class MakeChipItemContent(
    private val items: List<VehicleMakeInfo?>,
    private val make: androidx.compose.runtime.MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val info = items[i]
        // A null entry shows an empty label. It counts as selected whenever the state is also
        // null, and clicking it sets the state back to null.
        FilterChip(
            selected = make.value == info?.name,
            onClick = { make.value = info?.name },
            label = { Text(info?.name.orEmpty()) },
            colors = tintedChipColors(MtNavy)
        )
    }
}
