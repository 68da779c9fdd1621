/*
 * Maps a list index to the content type of the address at that index.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.network.AddressDto

class AddressItemContentTypeLookup(
    private val contentType: (AddressDto) -> Any?,
    private val items: List<AddressDto>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
