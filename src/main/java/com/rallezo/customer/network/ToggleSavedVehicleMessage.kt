package com.rallezo.customer.network

import kotlinx.serialization.Serializable

// ─── DTOs ─────────────────────────────────────────────────────────────────────

@Serializable
data class ToggleSavedVehicleMessage(val saved: Boolean)
