/*
 * Holds the "message" list of strings, which is empty when the field is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartBrandsResponse(@SerialName("message") val message: List<String> = emptyList())
