/*
 * Serializable parcel content category record; both Int flags fall back to 0 when missing from
 * decoded input.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ParcelContentCategory(
    val name: String,
    val category_name: String,
    val is_flagged: Int = 0,
    val is_fragile: Int = 0
)
