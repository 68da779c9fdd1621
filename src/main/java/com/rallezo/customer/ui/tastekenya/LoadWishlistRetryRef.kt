/*
 * Returns a separate function value, bound to the given view model, that calls loadWishlist.
 */
package com.rallezo.customer.ui.tastekenya

internal fun loadWishlistRetryRef(viewModel: WishlistViewModel): () -> Unit =
    viewModel::loadWishlist
