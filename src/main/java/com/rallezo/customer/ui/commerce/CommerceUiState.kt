/*
 * Holds one snapshot of the commerce screens' data: catalog, categories, cart, orders, loading and
 * error flags, and checkout results.
 */
package com.rallezo.customer.ui.commerce

import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.network.CartDto
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.network.OrderSummary
import com.rallezo.customer.network.PaymentIntentMessage

/**
 * Every field has a default, so CommerceUiState() is the empty state; pendingPayment is the value
 * StripeCheckoutEffect watches to open the payment sheet.
 */
data class CommerceUiState(
    val catalog: List<CatalogItem> = emptyList(),
    val categories: List<CategoryDto> = emptyList(),
    val cart: CartDto? = null,
    val orders: List<OrderSummary> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val checkoutSuccessOrder: String? = null,
    val pendingPayment: PaymentIntentMessage? = null,
    val checkoutAddress: AddressDto? = null,
)
