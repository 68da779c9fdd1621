package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * One step of an order's progress; done is 1 once the step is reached, and date says when.
 */
@Serializable
data class TrackingStage(
    val label: String,
    val done: Int = 0,
    val date: String? = null,
)
