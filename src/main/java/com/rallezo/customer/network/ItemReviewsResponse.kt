/*
 * Serializable wrapper whose encoded form nests its whole payload under a single message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class ItemReviewsResponse(val message: ItemReviewsMessage)
