/*
 * Maps a list index to the key of the address at that index.
 */
package com.rallezo.customer.ui.tastekenya

import com.rallezo.customer.network.AddressDto

class AddressItemKeyLookup(
    private val key: (AddressDto) -> Any,
    private val items: List<AddressDto>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
