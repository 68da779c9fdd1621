/*
 * Serializable wrapper whose message field holds the nested SignupMessage.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SignupResponse(val message: SignupMessage)
