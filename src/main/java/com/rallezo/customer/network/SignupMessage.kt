/*
 * Serializable holder for the customer string nested in SignupResponse.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class SignupMessage(val customer: String)
