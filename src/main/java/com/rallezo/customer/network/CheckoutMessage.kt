/*
 * Serializable holder for one order string, nested as the message field of a CheckoutResponse.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutMessage(val order: String)
