/*
 * Adapts a String callback to the commerce view model's checkout, passing the given value on
 * unchanged.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.ui.commerce.CommerceViewModel

class CheckoutHandler(private val commerceViewModel: CommerceViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        commerceViewModel.checkout(value)
    }
}
