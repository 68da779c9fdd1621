/*
 * Holds the chosen sort and optional price bounds; with the defaults isActive is false, and any
 * set bound, even minPrice = 0f, makes it true.
 */
package com.rallezo.customer.ui.tastekenya.components

data class ProductFilters(
   val sort:      SortOption = SortOption.Relevance,
   val minPrice:  Float?     = null,
   val maxPrice:  Float?     = null,
) {
   val isActive: Boolean
      get() = sort != SortOption.Relevance || minPrice != null || maxPrice != null
}
