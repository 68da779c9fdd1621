/*
 * Serializable status with one flag, `configured`, which is false when the field is missing.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class TecDocStatus(val configured: Boolean = false)
