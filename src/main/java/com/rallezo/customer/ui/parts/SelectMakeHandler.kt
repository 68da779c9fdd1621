/*
 * Adapts a String callback to the parts view model's make selection.
 */
package com.rallezo.customer.ui.parts

class SelectMakeHandler(private val partsViewModel: PartsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        partsViewModel.selectMake(value)
    }
}
