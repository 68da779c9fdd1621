/*
 * Wraps parcel documents under message; an absent field decodes as empty.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ParcelDocumentsResponse(val message: List<ParcelDocument> = emptyList())
