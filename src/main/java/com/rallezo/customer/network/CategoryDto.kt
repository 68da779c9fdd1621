/*
 * Serializable category entry: decoding needs a name, while a missing image becomes null.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    val name: String,
    val image: String? = null,
)
