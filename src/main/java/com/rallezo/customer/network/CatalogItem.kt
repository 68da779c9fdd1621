/*
 * One catalog product decoded from JSON; property names match its snake_case keys.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Keys with defaults may be omitted; others must be present.
 */
@Serializable
data class CatalogItem(
    val item_code: String,
    val item_name: String,
    val item_group: String,
    val image: String? = null,
    val stock_uom: String,
    val rate: Double,
    val description: String? = null,
    val avg_rating: Double? = null,
    val review_count: Int = 0,
    val brand: String? = null
)
