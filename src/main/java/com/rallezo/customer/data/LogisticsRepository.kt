/*
 * Wraps the shared Frappe API client for the parcel screens, and each method returns the message
 * field of its response. Reads let HTTP errors reach the caller unchanged. The three writes
 * (create, ship decision, insurance decision) catch HttpException and throw a plain Exception
 * whose text comes from frappeMessage, with a fallback string for each action. No state is kept
 * between calls.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CreateParcelBody
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.InsuranceDecisionBody
import com.rallezo.customer.network.ParcelContentCategory
import com.rallezo.customer.network.ParcelDetail
import com.rallezo.customer.network.ParcelDocument
import com.rallezo.customer.network.ParcelSummary
import com.rallezo.customer.network.ShipDecisionBody
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException

/**
 * Thin wrapper over the Logistics Frappe endpoints used by the parcel screens.
 */
class LogisticsRepository {

    /**
     * A getter, not a stored field, so ApiClient.api is read again on every call and a replaced
     * client takes effect at once.
     */
    private val api: FrappeApi get() = ApiClient.api

    /**
     * No catch here, so an HttpException from the list call reaches the caller as is.
     */
    suspend fun getMyParcels(): List<ParcelSummary> = api.getMyParcels().message

    suspend fun getParcel(name: String): ParcelDetail = api.getParcel(name).message

    suspend fun getParcelDocuments(name: String): List<ParcelDocument> =
        api.getParcelDocuments(name).message

    // Categories for the parcel contents selection.
    suspend fun getContentCategories(): List<ParcelContentCategory> =
        api.getParcelContentCategories().message

    // Blank text fields are sent as null; dimensions and contents are optional.
    suspend fun createParcel(
        supplierName: String?,
        externalTracking: String?,
        weightKg: Double?,
        lengthCm: Double? = null,
        widthCm: Double? = null,
        heightCm: Double? = null,
        contentsCategory: String? = null,
        contentsDescription: String? = null,
        declaredValue: Double? = null
    ): ParcelDetail {
        return try {
            // Blank text becomes null, so "  " for supplier is sent as null. contentsCategory is
            // not filtered, so an empty category string goes out unchanged.
            api.createParcel(
                CreateParcelBody(
                    supplier_name = supplierName?.takeIf { it.isNotBlank() },
                    external_tracking = externalTracking?.takeIf { it.isNotBlank() },
                    weight_kg = weightKg,
                    length_cm = lengthCm,
                    width_cm = widthCm,
                    height_cm = heightCm,
                    contents_category = contentsCategory,
                    contents_description = contentsDescription?.takeIf { it.isNotBlank() },
                    declared_value = declaredValue
                )
            ).message
        } catch (e: HttpException) {
            // Only HttpException is converted, so other failures such as I/O errors pass through
            // untouched.
            throw Exception(e.frappeMessage("Couldn't create parcel."))
        }
    }

    // Saves the customer's shipping decision for a parcel.
    suspend fun setShipDecision(name: String, decision: String): ParcelDetail {
        return try {
            // The decision string is passed through as given, with no check against allowed values
            // here.
            api.setParcelShipDecision(ShipDecisionBody(name, decision)).message
        } catch (e: HttpException) {
            throw Exception(e.frappeMessage("Couldn't save your decision."))
        }
    }

    // Saves the customer's accept/decline of the insurance offer.
    suspend fun setInsuranceDecision(name: String, accepted: Boolean): ParcelDetail {
        return try {
            // Both true and false are sent, so declining is stored as an explicit decision.
            api.setParcelInsuranceDecision(InsuranceDecisionBody(name, accepted)).message
        } catch (e: HttpException) {
            throw Exception(e.frappeMessage("Couldn't save your insurance decision."))
        }
    }
}
