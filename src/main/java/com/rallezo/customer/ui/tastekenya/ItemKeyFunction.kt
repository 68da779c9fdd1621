package com.rallezo.customer.ui.tastekenya

/** Maps a lazy list item index to the key of the item at that index. */
class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items' bounds.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
