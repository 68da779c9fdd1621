package com.rallezo.customer.ui.motors.components

/**
 * Returns null for every item, which leaves the list to key items by position.
 */
object SortChipNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
