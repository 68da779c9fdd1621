/*
 * Serializable JSON body for setParcelInsuranceDecision: parcel name plus accept flag.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceDecisionBody(
    val name: String,
    val accepted: Boolean,
)
