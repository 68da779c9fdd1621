/*
 * Adapts a String callback to the parts view model's find-by-vehicle lookup.
 */
package com.rallezo.customer.ui.parts

class FindByVehicleHandler(private val partsViewModel: PartsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        partsViewModel.findByVehicle(value)
    }
}
