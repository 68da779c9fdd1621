/*
 * Carries one item's details, decodable through kotlinx.serialization.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from input; the other five are required.
 */
@Serializable
data class ItemDetail(
    val item_code: String,
    val item_name: String,
    val item_group: String,
    val image: String? = null,
    val stock_uom: String,
    val description: String? = null,
    val rate: Double,
    val images: List<ItemImage> = emptyList(),
    val avg_rating: Double? = null,
    val review_count: Int = 0,
    val brand: String? = null
)
