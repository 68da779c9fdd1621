/*
 * No-argument callback that asks the parts view model to load brands.
 */
package com.rallezo.customer.ui.parts

class LoadBrandsHandler(private val partsViewModel: PartsViewModel) : () -> Unit {
    override fun invoke() {
        partsViewModel.loadBrands()
    }
}
