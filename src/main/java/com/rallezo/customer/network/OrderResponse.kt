/*
 * Wraps the OrderDetail that the JSON response carries under its top-level message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderResponse(val message: OrderDetail)
