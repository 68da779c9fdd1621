/*
 * Carries one parcel's summary as a kotlinx-serializable value; the flag fields are integers that
 * default to 0.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, status or creation is missing, while any other field may be absent and
 * takes its default.
 */
@Serializable
data class ParcelSummary(
    val name: String,
    val status: String,
    val ship_decision: String? = null,
    val supplier_name: String? = null,
    val weight_kg: Double? = null,
    val creation: String,
    val customs_flag: Int = 0,
    val insurance_offered: Int = 0,
    val insurance_accepted: Int = 0,
    val liability_accepted: Int = 0
)
