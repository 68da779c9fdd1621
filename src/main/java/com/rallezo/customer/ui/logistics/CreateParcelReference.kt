/*
 * Exposes createParcel from the view model as a callback taking nine nullable strings and doubles.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.Composable

@Composable
private fun createParcelReference(viewModel: LogisticsViewModel): (String?, String?, Double?, Double?, Double?, Double?, String?, String?, Double?) -> Unit {
    return viewModel::createParcel
}
