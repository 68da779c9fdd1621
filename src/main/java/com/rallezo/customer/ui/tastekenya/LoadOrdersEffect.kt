/*
 * Suspending wrapper that asks the commerce view model to load orders.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.ui.commerce.CommerceViewModel

internal suspend fun loadOrdersEffect(commerceViewModel: CommerceViewModel) {
    commerceViewModel.loadOrders()
}
