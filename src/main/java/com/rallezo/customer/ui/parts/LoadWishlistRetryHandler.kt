/*
 * Retry callback that, like LoadWishlistHandler, just calls loadWishlist on the wishlist view
 * model.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.ui.tastekenya.WishlistViewModel

class LoadWishlistRetryHandler(private val wishlistViewModel: WishlistViewModel) : () -> Unit {
    override fun invoke() {
        wishlistViewModel.loadWishlist()
    }
}
