/*
 * Adapts SavedVehicleViewModel.loadSaved into a () -> Unit callback object.
 */
package com.rallezo.customer.ui.motors

internal class ReloadSavedVehicles(
    private val receiver: SavedVehicleViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.loadSaved()
    }
}
