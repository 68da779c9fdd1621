package com.rallezo.customer.ui.logistics

import com.rallezo.customer.network.ParcelContentCategory
import com.rallezo.customer.network.ParcelDetail
import com.rallezo.customer.network.ParcelDocument
import com.rallezo.customer.network.ParcelSummary

/**
 * Defaults describe an empty, idle screen. error keys the snackbar effect, so repeating an
 * unchanged message does not show it again.
 */
data class LogisticsUiState(
    val parcels: List<ParcelSummary> = emptyList(),
    val selected: ParcelDetail? = null,
    /** Null until a parcel has been created. */
    val createdParcel: ParcelDetail? = null,
    /** Document list for the currently viewed parcel. */
    val documents: List<ParcelDocument> = emptyList(),
    val documentsLoading: Boolean = false,
    val contentCategories: List<ParcelContentCategory> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
)
