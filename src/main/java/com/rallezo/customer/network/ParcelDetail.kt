/*
 * Holds one parcel's details as decoded by kotlinx.serialization: measurements, contents, customs,
 * insurance, liability and verification fields, plus its list of status events.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Only name and status have no defaults, so a payload missing either one fails to decode. Other
 * missing keys become null, 0 or an empty event list.
 */
@Serializable
data class ParcelDetail(
    val name: String,
    val status: String,
    val ship_decision: String? = null,
    val supplier_name: String? = null,
    val external_tracking: String? = null,
    val weight_kg: Double? = null,
    val length_cm: Double? = null,
    val width_cm: Double? = null,
    val height_cm: Double? = null,
    val contents_category: String? = null,
    val contents_description: String? = null,
    val declared_value: Double? = null,
    val is_fragile: Int = 0,
    val customs_flag: Int = 0,
    val customs_note: String? = null,
    val insurance_offered: Int = 0,
    val insurance_accepted: Int = 0,
    val insurance_premium: Double? = null,
    val liability_accepted: Int = 0,
    val liability_accepted_on: String? = null,
    val uk_verified: Int = 0,
    val kenya_verified: Int = 0,
    val status_events: List<ParcelStatusEvent> = emptyList(),
)
