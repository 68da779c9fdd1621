/*
 * Same sequence as reloadMotorsLists: loadEnquiries, then loadReservations, on one view model.
 */
package com.rallezo.customer.ui.motors

internal suspend fun reloadMotorsListsOnResume(viewModel: MotorsViewModel) {
    viewModel.loadEnquiries()
    viewModel.loadReservations()
}
