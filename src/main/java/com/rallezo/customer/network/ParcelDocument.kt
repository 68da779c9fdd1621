/*
 * Serializable parcel document record where file_url is required and file name and size may be
 * null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ParcelDocument(
    val name: String,
    val file_name: String? = null,
    val file_url: String,
    val file_size: Long? = null
)
