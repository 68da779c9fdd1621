/*
 * Serializable body carrying just one address name string.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable data class AddressNameBody(val name: String)
