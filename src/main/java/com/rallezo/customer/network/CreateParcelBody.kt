package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Body for creating a parcel. Every field is optional and omitted from the
 * encoded output when null.
 */
@Serializable
data class CreateParcelBody(
    val supplier_name: String? = null,
    val external_tracking: String? = null,
    val weight_kg: Double? = null,
    val length_cm: Double? = null,
    val width_cm: Double? = null,
    val height_cm: Double? = null,
    val contents_category: String? = null,
    val contents_description: String? = null,
    val declared_value: Double? = null,
)
