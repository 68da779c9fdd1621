/*
 * Holds parcel summaries read from the "message" field, which is empty when absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParcelsResponse(@SerialName("message") val message: List<ParcelSummary> = emptyList())
