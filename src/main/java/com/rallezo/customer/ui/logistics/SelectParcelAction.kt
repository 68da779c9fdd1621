/*
 * Runs selectParcel once per distinct name, relaunching when name changes.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun selectParcelAction(viewModel: LogisticsViewModel, name: String?) {
    LaunchedEffect(name) {
        // A null name throws inside the effect.
        viewModel.selectParcel(name!!)
    }
}
