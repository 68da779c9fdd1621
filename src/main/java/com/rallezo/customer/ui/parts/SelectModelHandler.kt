/*
 * Adapts a String callback to the parts view model's model selection.
 */
package com.rallezo.customer.ui.parts

class SelectModelHandler(private val partsViewModel: PartsViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        partsViewModel.selectModel(value)
    }
}
