/*
 * Maps each index to key(items[index]) for an index-based key lookup.
 */
package com.rallezo.customer.ui.home

private class ItemsKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
