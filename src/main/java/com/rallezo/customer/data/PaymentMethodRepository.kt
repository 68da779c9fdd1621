/*
 * Wraps the shared Frappe API client for saved payment methods and returns each response's message
 * field. Only setup-intent creation catches HTTP errors, turning them into null, while listing,
 * setting the default and deleting let exceptions reach the caller.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.PaymentMethodDto
import com.rallezo.customer.network.PaymentMethodIdBody
import com.rallezo.customer.network.SetupIntentMessage
import retrofit2.HttpException

/** Saved payment methods via the Frappe API. */
class PaymentMethodRepository {
    /**
     * A getter, so whatever ApiClient.api holds at each call is used.
     */
    private val api: FrappeApi get() = ApiClient.api

    suspend fun list(): List<PaymentMethodDto> = api.listPaymentMethods().message

    /** Returns the setup intent, or null on an HTTP error. */
    suspend fun createSetupIntent(): SetupIntentMessage? = try {
        api.createSetupIntent().message
    } catch (e: HttpException) {
        null
    }

    suspend fun setDefault(paymentMethodId: String) {
        api.setDefaultPaymentMethod(PaymentMethodIdBody(paymentMethodId))
    }

    suspend fun delete(paymentMethodId: String) {
        api.deletePaymentMethod(PaymentMethodIdBody(paymentMethodId))
    }
}
