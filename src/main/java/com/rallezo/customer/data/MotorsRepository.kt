package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CreateEnquiryBody
import com.rallezo.customer.network.CreateReservationBody
import com.rallezo.customer.network.EnquirySummary
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.ReservationSummary
import com.rallezo.customer.network.VehicleDetail
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException

/**
 * Motors data access — browse the vehicle catalogue, view a listing,
 * and manage the caller's own enquiries/reservations. Responses are unwrapped
 * from their {@code message} field.
 */
class MotorsRepository {
    /**
     * Read through a getter on every access, so a client later replaced in ApiClient is used
     * instead of one captured at construction.
     */
    private val api: FrappeApi get() = ApiClient.api

    /**
     * A blank search string is sent as null, the same as no search. Every other filter is passed
     * through unchanged. Errors are not mapped here, so HttpException reaches the caller.
     */
    suspend fun getVehicles(filters: VehicleFilters = VehicleFilters()): List<VehicleSummary> =
        api.getVehicles(
            make = filters.make,
            model = filters.model,
            search = filters.search?.takeIf { it.isNotBlank() },
            priceMin = filters.priceMin,
            priceMax = filters.priceMax,
            yearMin = filters.yearMin,
            yearMax = filters.yearMax,
            mileageMax = filters.mileageMax,
            transmission = filters.transmission,
            drivetrain = filters.drivetrain,
            fuelType = filters.fuelType,
            condition = filters.condition,
            sort = filters.sort,
        ).message

    suspend fun getVehicle(name: String): VehicleDetail = api.getVehicle(name).message

    /** Make options for the search filter UI. */
    suspend fun getVehicleMakes(): List<VehicleMakeInfo> = api.getVehicleMakes().message

    /** "My enquiries" inbox. */
    suspend fun getMyEnquiries(): List<EnquirySummary> = api.getMyVehicleEnquiries().message

    /** "My reservations" inbox. */
    suspend fun getMyReservations(): List<ReservationSummary> =
        api.getMyVehicleReservations().message

    /**
     * Submit an interest enquiry. Returns the created enquiry.
     * @throws Exception with a user-friendly message when the request fails with an HTTP error.
     */
    suspend fun submitEnquiry(vehicle: String, message: String?): EnquirySummary {
        return try {
            // A blank message is sent as null rather than as whitespace.
            api.createVehicleEnquiry(
                CreateEnquiryBody(vehicle = vehicle, message = message?.takeIf { it.isNotBlank() })
            ).message
        } catch (e: HttpException) {
            // Only HTTP errors become a plain Exception carrying the server's message or this
            // fallback. Network failures and other exceptions propagate unchanged.
            throw Exception(e.frappeMessage("Couldn't submit your enquiry."))
        }
    }

    /**
     * Reserve a vehicle with an optional deposit amount. Returns the created reservation.
     * @throws Exception with a user-friendly message when the request fails with an HTTP error.
     */
    suspend fun reserve(vehicle: String, depositAmount: Double?): ReservationSummary {
        // depositAmount is passed as given, including null.
        return try {
            api.createVehicleReservation(
                CreateReservationBody(vehicle = vehicle, deposit_amount = depositAmount)
            ).message
        } catch (e: HttpException) {
            // Same mapping as submitEnquiry, with its own fallback text.
            throw Exception(e.frappeMessage("Couldn't reserve this vehicle."))
        }
    }
}
