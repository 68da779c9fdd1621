/*
 * Turns an item-based contentType function into an index lookup over items.
 */
package com.rallezo.customer.ui.home

private class ItemsContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
