/*
 * Hands out the view model's clearCreatedParcel as a no-argument callback.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.Composable

@Composable
private fun clearCreatedParcelReference(viewModel: LogisticsViewModel): () -> Unit {
    return viewModel::clearCreatedParcel
}
