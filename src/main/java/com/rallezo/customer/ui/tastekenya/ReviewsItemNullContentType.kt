/*
 * Gives every item a null content type, whatever argument it receives.
 */
package com.rallezo.customer.ui.tastekenya

/** @suppress */
internal object ReviewsItemNullContentType : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = null
}
