package com.rallezo.customer.ui.tastekenya

// Default content type: no type for any item.
object NoItemContentType : (Any) -> Nothing? {
    /**
     * Every item gets null, so all rows share one content type.
     */
    override fun invoke(item: Any) = null
}
