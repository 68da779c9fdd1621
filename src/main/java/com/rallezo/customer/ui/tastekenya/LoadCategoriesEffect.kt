/*
 * Suspending wrapper that asks the commerce view model to load categories.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.ui.commerce.CommerceViewModel

internal suspend fun loadCategoriesEffect(commerceViewModel: CommerceViewModel) {
    commerceViewModel.loadCategories()
}
