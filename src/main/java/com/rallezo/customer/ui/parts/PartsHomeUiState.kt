/*
 * Groups what the parts home screen shows: categories, popular parts, a loading flag and an error,
 * which default to empty lists, false and null.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto

data class PartsHomeUiState(
    val categories: List<CategoryDto> = emptyList(),
    val popularParts: List<CatalogItem> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
)
