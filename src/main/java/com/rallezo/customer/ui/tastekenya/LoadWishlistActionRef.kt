/*
 * Returns a function value that calls loadWishlist on the given view model instance.
 */
package com.rallezo.customer.ui.tastekenya

internal fun loadWishlistActionRef(viewModel: WishlistViewModel): () -> Unit =
    viewModel::loadWishlist
