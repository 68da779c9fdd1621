/*
 * Adapts a String callback to the parts view model's VIN lookup.
 */
package com.rallezo.customer.ui.parts

class LookupVinHandler(private val partsViewModel: PartsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        partsViewModel.lookupVin(value)
    }
}
