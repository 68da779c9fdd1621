package com.rallezo.customer.ui.motors.components

/**
 * Returns null for every item, so all chips share one content type.
 */
object SortChipNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
