/*
 * Passes on the view model's setInsuranceDecision as a (String, Boolean) callback.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.Composable

@Composable
private fun insuranceDecisionReference(viewModel: LogisticsViewModel): (String, Boolean) -> Unit {
    return viewModel::setInsuranceDecision
}
