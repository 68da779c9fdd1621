/*
 * Holds two Compose-observable UI states for a parts screen. One covers a home page of categories
 * and popular catalog offers; the other covers vehicle lookup by make, model and year, or by VIN.
 * Each action sets its state at once, then fetches from a repository in viewModelScope, wraps the
 * outcome in a Result, and copies either the data or the exception message back into the state.
 * findByVehicle does nothing until selectMake and selectModel have chosen a make and model.
 * loadHome runs once on construction.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.PartsRepository
import com.rallezo.customer.network.VinLookupResult

import kotlinx.coroutines.launch

class PartsViewModel(
    private val commerceRepo: CommerceRepository,
    private val partsRepo: PartsRepository,
) : ViewModel() {

    /**
     * The private setter means only this class replaces the state; the UI reads it and recomposes
     * when a new copy is assigned.
     */
    var homeState by mutableStateOf(PartsHomeUiState())
        private set

    var lookupState by mutableStateOf(VehicleLookupUiState())
        private set

    init { loadHome() }

    // ── Home ────────────────────────────────────────────────────────────────

    fun loadHome() {
        // loading is set before the coroutine starts, so the first frame after init already
        // shows loading.
        homeState = homeState.copy(loading = true)
        viewModelScope.launch {
            // Both calls run in sequence inside one try, so if either fails both are discarded and
            // the home state never shows partial data.
            val result = try {
                val categories = commerceRepo.getCategories("Real-Time Parts")
                val offers = commerceRepo.getCatalog()
                Result.success(Pair(categories, offers))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { (categories, offers) ->
                homeState = homeState.copy(categories = categories, popularParts = offers, loading = false, error = null)
            }.onFailure { e ->
                homeState = homeState.copy(loading = false, error = e.message ?: "Failed to load Northwind Spares.")
            }
        }
    }

    // ── Lookup ───────────────────────────────────────────────────────────────

    fun loadBrands() {
        // The constructor does not call loadBrands, so the lookup screen has to trigger it.
        lookupState = lookupState.copy(loading = true)
        viewModelScope.launch {
            val result = try {
                val brands     = partsRepo.getBrands()
                val configured = partsRepo.tecDocConfigured()
                Result.success(Pair(brands, configured))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { (brands, configured) ->
                lookupState = lookupState.copy(brands = brands, tecDocConfigured = configured, loading = false)
            }.onFailure { e ->
                lookupState = lookupState.copy(error = e.message, loading = false)
            }
        }
    }

    fun selectMake(make: String) {
        // Clearing models and selectedModel first keeps a model from the previous make from
        // staying selected while the new list loads.
        lookupState = lookupState.copy(models = emptyList(), selectedMake = make, selectedModel = null)
        viewModelScope.launch {
            val result = try {
                Result.success(partsRepo.getVehicleModels(make))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                // A later pick of another make wins over this fetch finishing after it.
                .onSuccess { models -> if (lookupState.selectedMake == make) lookupState = lookupState.copy(models = models) }
                .onFailure { e -> lookupState = lookupState.copy(error = e.message) }
        }
    }

    fun selectModel(model: String) {
        lookupState = lookupState.copy(selectedModel = model)
    }

    fun findByVehicle(year: String) {
        // If make or model is missing, the method returns before loading is set, so the screen
        // gives no feedback.
        val make  = lookupState.selectedMake  ?: return
        val model = lookupState.selectedModel ?: return
        lookupState = lookupState.copy(loading = true)
        viewModelScope.launch {
            val result = try {
                // A year that does not parse, such as "abc", is sent as 0, while "2015" is sent as
                // 2015.
                Result.success(partsRepo.findPartsForVehicle(make, model, year.toIntOrNull() ?: 0))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { results ->
                lookupState = lookupState.copy(vinResult = null, makeModelParts = results, loading = false, error = null)
            }.onFailure { e ->
                lookupState = lookupState.copy(loading = false, error = e.message ?: "Search failed.")
            }
        }
    }

    fun lookupVin(vin: String) {
        lookupState = lookupState.copy(loading = true)
        viewModelScope.launch {
            val result: Result<VinLookupResult> = try {
                Result.success(partsRepo.lookupByVin(vin))
            } catch (e: Exception) {
                Result.failure(e)
            }
            result
                .onSuccess { vinResult ->
                    lookupState = lookupState.copy(vinResult = vinResult, makeModelParts = null, loading = false, error = null)
                }
                .onFailure { e ->
                    lookupState = lookupState.copy(loading = false, error = e.message ?: "Lookup failed.")
                }
        }
    }

    /**
     * Only the error field is reset, so any loaded categories, offers or lookup results stay on
     * screen.
     */
    fun clearHomeError() { homeState = homeState.copy(error = null) }
    fun clearLookupError() { lookupState = lookupState.copy(error = null) }
}
