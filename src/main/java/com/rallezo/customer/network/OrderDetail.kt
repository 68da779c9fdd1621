/*
 * Models one order's details as data that kotlinx.serialization can encode and decode.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Decoding throws if any field without a default is absent; a missing delivery_date becomes null
 * and missing items an empty list.
 */
@Serializable
data class OrderDetail(
    val name: String,
    val status: String,
    val transaction_date: String,
    val delivery_date: String? = null,
    val currency: String,
    val grand_total: Double,
    val items: List<OrderItemDto> = emptyList()
)
