package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.LogisticsRepository
import com.rallezo.customer.network.ParcelDetail
import kotlinx.coroutines.launch

class LogisticsViewModel(
    private val repo: LogisticsRepository,
) : ViewModel() {

    var uiState: LogisticsUiState by mutableStateOf(LogisticsUiState())
        private set

    /**
     * Both loads run as separate coroutines; each copy() starts from the current uiState, so their
     * results merge rather than overwrite.
     */
    init { loadParcels(); loadContentCategories() }

    private fun loadContentCategories() {
        viewModelScope.launch {
            // Failures are ignored; no error is shown and the categories stay unchanged.
            try {
                val cats = repo.getContentCategories()
                uiState = uiState.copy(contentCategories = cats)
            } catch (e: Exception) { }
        }
    }

    fun loadParcels() {
        uiState = uiState.copy(loading = true)
        viewModelScope.launch {
            try {
                val list = repo.getMyParcels()
                uiState = uiState.copy(parcels = list, loading = false)
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message)
            }
        }
    }

    fun selectParcel(name: String) {
        viewModelScope.launch {
            try {
                val detail = repo.getParcel(name)
                uiState = uiState.copy(selected = detail)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun clearSelection() {
        // Documents are dropped with the selection so the next parcel never shows the previous
        // one's list.
        uiState = uiState.copy(selected = null, documents = emptyList())
    }

    fun loadDocuments(name: String) {
        // Set before launching so the loading flag is visible immediately, even before the request
        // starts.
        uiState = uiState.copy(documentsLoading = true)
        viewModelScope.launch {
            try {
                val docs = repo.getParcelDocuments(name)
                uiState = uiState.copy(documents = docs, documentsLoading = false)
            } catch (e: Exception) {
                uiState = uiState.copy(documentsLoading = false, error = e.message)
            }
        }
    }

    fun createParcel(
        supplierName: String?,
        externalTracking: String?,
        weightKg: Double?,
        lengthCm: Double?,
        widthCm: Double?,
        heightCm: Double?,
        contentsCategory: String?,
        contentsDescription: String?,
        declaredValue: Double?,
    ) {
        // Clearing the old error and raising loading happen synchronously, before any
        // suspension.
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                val created = repo.createParcel(
                    supplierName, externalTracking, weightKg, lengthCm, widthCm, heightCm,
                    contentsCategory, contentsDescription, declaredValue,
                )
                // Keep the new parcel in the state, then refresh the list.
                uiState = uiState.copy(createdParcel = created, loading = false)
                val list = repo.getMyParcels()
                // If the list refresh throws after creation succeeded, the catch runs and
                // createdParcel stays set, so the parcel still shows as declared.
                uiState = uiState.copy(parcels = list)
            } catch (e: Exception) {
                // Exceptions can carry a null message; the fallback keeps error non-null
                // here.
                uiState = uiState.copy(loading = false, error = e.message ?: "Couldn't create parcel")
            }
        }
    }

    fun clearCreatedParcel() { uiState = uiState.copy(createdParcel = null) }

    fun setInsuranceDecision(name: String, accepted: Boolean) {
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                val updated = repo.setInsuranceDecision(name, accepted)
                // The decision is saved, so a failed refresh keeps the old list.
                val list = try { repo.getMyParcels() } catch (e: Exception) { uiState.parcels }
                // Reflect the update in whichever surface is currently open
                val newSelected = if (uiState.selected?.name == name) updated else uiState.selected
                val newCreated = if (uiState.createdParcel?.name == name) updated else uiState.createdParcel
                uiState = uiState.copy(
                    parcels = list,
                    selected = newSelected,
                    createdParcel = newCreated,
                    loading = false,
                )
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message ?: "Couldn't save your insurance decision")
            }
        }
    }

    // The server's response replaces the selected parcel.
    fun setShipDecision(name: String, decision: String) {
        // Unlike the other submits, this does not touch loading or clear an earlier error.
        viewModelScope.launch {
            try {
                val updated = repo.setShipDecision(name, decision)
                // The decision is saved, so a failed refresh keeps the old list.
                val list = try { repo.getMyParcels() } catch (e: Exception) { uiState.parcels }
                uiState = uiState.copy(parcels = list, selected = updated)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun clearError() { uiState = uiState.copy(error = null) }
}
