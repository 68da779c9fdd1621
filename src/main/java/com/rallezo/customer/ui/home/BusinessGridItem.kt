/*
 * Returns a lazy-grid item lambda that renders items[index] as a BusinessCard; its click action is
 * remembered until the callback or business changes.
 */
package com.rallezo.customer.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal fun businessGridItem(
    items: List<Any>,
    onSelectBusiness: (String) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val business = items[index] as Business
    val onClick = remember(onSelectBusiness, business) { HomeScreenSelectBusinessAction(onSelectBusiness, business) }
    BusinessCard(
        business = business,
        onClick = onClick,
    )
}
