package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CompatiblePart
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.VinLookupResult
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException

/** Live parts lookup — calls the Frappe parts-lookup endpoints (TecDoc). */
class PartsRepository {
    /**
     * Getter re-reads ApiClient.api on every call, so a replaced client is used without recreating
     * this repository.
     */
    private val api: FrappeApi get() = ApiClient.api

    /** Resolve a VIN to a vehicle. */
    suspend fun lookupByVin(vin: String): VinLookupResult = try {
        api.lookupPartsByVin(vin).message
    } catch (e: HttpException) {
        // Only HTTP errors are rewrapped, with text from frappeMessage; other failures propagate
        // unchanged.
        throw Exception(e.frappeMessage("No vehicle found with that VIN."))
    }

    /** Part brands. */
    suspend fun getBrands(): List<String> = api.getPartBrands().message

    /** Vehicle models for a make. */
    suspend fun getVehicleModels(make: String): List<String> = api.getPartVehicleModels(make).message

    /** Compatible parts for a vehicle make + model + build year. */
    suspend fun findPartsForVehicle(make: String, model: String, year: Int): List<CompatiblePart> =
        api.findPartsForVehicle(make, model, year).message

    /** Whether TecDoc is configured server-side; false on an HTTP error. */
    suspend fun tecDocConfigured(): Boolean = try {
        api.getTecDocStatus().message.configured
    } catch (e: HttpException) {
        // Only HTTP errors map to false; network failures still throw to the caller.
        false
    }
}
