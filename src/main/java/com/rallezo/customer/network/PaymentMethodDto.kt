/*
 * Holds one saved card; a payload without is_default decodes it as false.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDto(
    val id: String,
    val brand: String,
    val last4: String,
    val exp_month: Int,
    val exp_year: Int,
    val is_default: Boolean = false,
)
