/*
 * Sends the review through the repository, then closes the write-review form and calls
 * reloadReviews with the same state holders. No exception escapes to the caller.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.runtime.MutableState

import com.rallezo.customer.data.ReviewRepository
import com.rallezo.customer.network.ItemReviewsMessage

import kotlinx.coroutines.CoroutineScope

/**
 * Submits a new review and refreshes the screen state. Errors are swallowed
 * (the write-review form just closes).
 */
private suspend fun submitReviewAction(
    repo: ReviewRepository, itemCode: String, rating: Int, comment: String,
    eligibleOrder: MutableState<String?>,
    showWriteReview: MutableState<Boolean>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    data: MutableState<ItemReviewsMessage?>,
    canReview: MutableState<Boolean>
) {
    try {
        // A null eligibleOrder throws NullPointerException here, and the catch treats it like a
        // failed submit: the form closes and no reload happens.
        repo.submitReview(itemCode, eligibleOrder.value!!, rating, comment)
    } catch (e: Exception) {
        showWriteReview.value = false
        return
    }
    try {
        // The form is closed before the reload, so it stays shut even when reloadReviews throws.
        showWriteReview.value = false
        reloadReviews(scope, repo, itemCode, loading, data, canReview, eligibleOrder)
    } catch (e: Exception) {
        showWriteReview.value = false
    }
}
