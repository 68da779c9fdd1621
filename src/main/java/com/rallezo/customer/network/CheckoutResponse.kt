/*
 * Serializable wrapper whose only field nests a CheckoutMessage that carries the order string.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutResponse(val message: CheckoutMessage)
