/*
 * Carries the vehicle parts lookup screen's state: brand and model choices, the current selection,
 * VIN and make-and-model results, and loading and error flags.
 */
package com.rallezo.customer.ui.parts

import com.rallezo.customer.network.CompatiblePart
import com.rallezo.customer.network.VinLookupResult

/**
 * Every property has a default, so the no-argument constructor gives an initial state, and copy
 * can change single fields.
 */
data class VehicleLookupUiState(
    val brands: List<String> = emptyList(),
    val models: List<String> = emptyList(),
    val selectedMake: String? = null,
    val selectedModel: String? = null,
    val tecDocConfigured: Boolean = false,
    val vinResult: VinLookupResult? = null,
    val makeModelParts: List<CompatiblePart>? = null,
    val loading: Boolean = false,
    val error: String? = null,
)
