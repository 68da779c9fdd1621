/*
 * Same as ReloadSavedVehicles: a () -> Unit object that calls loadSaved.
 */
package com.rallezo.customer.ui.motors

internal class ReloadSavedVehiclesAgain(
    private val receiver: SavedVehicleViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.loadSaved()
    }
}
