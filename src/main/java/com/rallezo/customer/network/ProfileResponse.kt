/*
 * Response wrapper; a missing message field decodes to null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(val message: ProfileMessage? = null)
