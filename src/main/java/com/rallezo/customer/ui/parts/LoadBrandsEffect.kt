/*
 * Suspending wrapper that asks the parts view model to load brands.
 */
package com.rallezo.customer.ui.parts

suspend fun loadBrandsEffect(partsViewModel: PartsViewModel) {
    partsViewModel.loadBrands()
}
