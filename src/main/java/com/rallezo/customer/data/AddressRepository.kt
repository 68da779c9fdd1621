/*
 * Wraps the shared API client's address endpoints and returns each response's message payload;
 * create and update turn HTTP errors into plain exceptions with a readable message, while delete
 * and setDefault let them propagate.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.network.AddressNameBody
import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CreateAddressBody
import com.rallezo.customer.network.UpdateAddressBody
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException

/** All address reads/writes. */
class AddressRepository {
    /**
     * A getter, not a stored value, so every call reads ApiClient.api afresh.
     */
    private val api get() = ApiClient.api

    suspend fun getMyAddresses(): List<AddressDto> = api.getMyAddresses().message

    suspend fun create(
        title: String, line1: String, city: String,
        pincode: String, line2: String, isDefault: Boolean
    ): AddressDto = try {
        api.createAddress(
            CreateAddressBody(title, line1, city, pincode, line2, isDefault)
        ).message
    } catch (e: HttpException) {
        // The fallback text is passed to frappeMessage; the original HttpException is not kept as
        // the cause.
        throw Exception(e.frappeMessage("Could not save address."))
    }

    suspend fun update(
        name: String, title: String, line1: String, city: String,
        pincode: String, line2: String, isDefault: Boolean
    ): AddressDto = try {
        api.updateAddress(
            UpdateAddressBody(name, title, line1, city, pincode, line2, isDefault)
        ).message
    } catch (e: HttpException) {
        throw Exception(e.frappeMessage("Could not save address."))
    }

    suspend fun delete(name: String) {
        // HTTP failures surface as HttpException here, and the response is discarded.
        api.deleteAddress(AddressNameBody(name))
    }

    suspend fun setDefault(name: String): AddressDto =
        api.setDefaultAddress(AddressNameBody(name)).message

}
