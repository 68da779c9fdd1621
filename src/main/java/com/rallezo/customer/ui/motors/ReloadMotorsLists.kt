/*
 * Calls loadEnquiries, then loadReservations, in that order, on one view model.
 */
package com.rallezo.customer.ui.motors

internal suspend fun reloadMotorsLists(viewModel: MotorsViewModel) {
    viewModel.loadEnquiries()
    viewModel.loadReservations()
}
