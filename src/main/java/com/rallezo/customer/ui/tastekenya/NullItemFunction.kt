package com.rallezo.customer.ui.tastekenya

/** Default item function that yields null for every item. */
object NullItemFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item maps to the same null.
     */
    override fun invoke(item: Any?): Any? = null
}
