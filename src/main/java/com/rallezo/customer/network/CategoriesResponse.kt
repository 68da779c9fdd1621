/*
 * Serializable wrapper whose category list sits under "message" and becomes empty when that field
 * is absent.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesResponse(
    val message: List<CategoryDto> = emptyList(),
)
