/*
 * Fixed sort choices, each carrying the label text shown to users.
 */
package com.rallezo.customer.ui.tastekenya.components

enum class SortOption(val label: String) {
    Relevance("Relevance"),
    PriceLowHigh("Price: Low - High"),
    PriceHighLow("Price: High - Low"),
    TopRated("Top Rated")
}
