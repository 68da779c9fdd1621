/*
 * Serializable request body holding just a notification's name, encoded as a one-field JSON
 * object.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class NotificationNameBody(val name: String)
