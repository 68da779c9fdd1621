/*
 * Turns an index, passed as any Number, into the key computed for the item at that index in items.
 */
package com.rallezo.customer.ui.tastekenya

/** @suppress */
internal class ReviewsItemKeyLookup(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val i = (it as Number).toInt()
        return key(items[i])
    }
}
