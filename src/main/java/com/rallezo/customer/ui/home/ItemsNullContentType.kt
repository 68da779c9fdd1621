/*
 * A content-type function that returns null for every item; the Void? return type allows only
 * null.
 */
package com.rallezo.customer.ui.home

private object ItemsNullContentType : (Any?) -> Void? {
    override fun invoke(it: Any?) = null
}
