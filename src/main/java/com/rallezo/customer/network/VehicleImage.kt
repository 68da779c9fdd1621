/*
 * Serializable pairing of an image name with its file URL; file_url is also the serialized key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class VehicleImage(
    val name: String,
    val file_url: String
)
