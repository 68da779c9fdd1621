/*
 * Serializable address-update payload; callers may omit address_line2 and is_default, which then
 * default to null and false.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressBody(
    val name: String,
    val address_title: String,
    val address_line1: String,
    val city: String,
    val pincode: String,
    val address_line2: String? = null,
    val is_default: Boolean = false
)
