/*
 * Request body carrying one payment method id under the payment_method_id key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodIdBody(val payment_method_id: String)
