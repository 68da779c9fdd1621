/*
 * Wraps the item-review calls of the shared API: it fetches an item's reviews, checks whether the
 * user may review it, and posts a review. The two reads return only each response's message.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CanReviewMessage
import com.rallezo.customer.network.CreateReviewBody
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.ItemReviewsMessage

class ReviewRepository {
    /**
     * Because this is a getter, each call reads ApiClient.api afresh instead of keeping a
     * reference fixed at construction.
     */
    private val api: FrappeApi get() = ApiClient.api

    suspend fun getReviews(itemCode: String): ItemReviewsMessage =
        api.getItemReviews(itemCode).message

    suspend fun canReview(itemCode: String): CanReviewMessage =
        api.canReviewItem(itemCode).message

    /**
     * The response from createReview is not returned to the caller.
     */
    suspend fun submitReview(itemCode: String, salesOrder: String, rating: Int, comment: String?) {
        api.createReview(
            CreateReviewBody(
                item_code = itemCode,
                sales_order = salesOrder,
                rating = rating,
                // Blank comments are sent as null
                comment = comment?.takeIf { it.isNotBlank() }
            )
        )
    }
}
