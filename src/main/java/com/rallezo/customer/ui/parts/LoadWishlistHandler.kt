/*
 * No-argument callback that asks the wishlist view model to reload the wishlist.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.ui.tastekenya.WishlistViewModel

class LoadWishlistHandler(private val wishlistViewModel: WishlistViewModel) : () -> Unit {
    override fun invoke() {
        wishlistViewModel.loadWishlist()
    }
}
