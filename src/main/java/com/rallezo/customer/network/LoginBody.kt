/*
 * Serializable pair of strings, encoded with the property names usr and pwd as field keys.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class LoginBody(val usr: String, val pwd: String)
