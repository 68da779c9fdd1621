package com.rallezo.customer.ui.tastekenya

/** Maps a lazy list item index to the content type of the item at that index. */
class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items' bounds.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
