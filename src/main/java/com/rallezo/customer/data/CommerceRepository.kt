/*
 * Wraps the shared Frappe API client with the company and item group fixed at construction, so
 * screens call plain suspend functions. Each call sends one request and returns the payload from
 * the response's message field. Catalog, cart and order reads let errors propagate unchanged.
 * Checkout and payment confirmation catch HttpException and rethrow it as a plain Exception built
 * with frappeMessage. Payment intent creation returns null on an HttpException instead.
 */
package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.CartDto
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.network.CheckoutBody
import com.rallezo.customer.network.ConfirmPaymentBody
import com.rallezo.customer.network.CreatePaymentIntentBody
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.ItemDetail
import com.rallezo.customer.network.OrderDetail
import com.rallezo.customer.network.OrderSummary
import com.rallezo.customer.network.OrderTracking
import com.rallezo.customer.network.PaymentIntentMessage
import com.rallezo.customer.network.UpdateCartBody
import com.rallezo.customer.network.UpdateCartItem
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException

class CommerceRepository(
    private val company: String,
    private val itemGroup: String,
) {
    /**
     * A getter rather than a stored value, so every call reads ApiClient.api at that moment.
     */
    private val api: FrappeApi get() = ApiClient.api

    // ---- Catalog ----
    suspend fun getCatalog(search: String? = null): List<CatalogItem> =
        api.getCatalog(itemGroup, search.orEmpty().ifBlank { null }).message

    /**
     * A blank search becomes null, so "  " and null both query the whole group, while "tea" is
     * passed on as given.
     */
    suspend fun getCatalogByGroup(group: String, search: String? = null): List<CatalogItem> =
        api.getCatalog(group, search.orEmpty().ifBlank { null }).message

    suspend fun getCategories(group: String = itemGroup): List<CategoryDto> =
        api.getCategories(group).message

    suspend fun getItem(itemCode: String): ItemDetail = api.getItem(itemCode).message

    // ---- Cart ----
    suspend fun getCart(): CartDto = api.getMyCart(company).message

    /**
     * The map is sent as given, each entry becoming one item, so {"A": 2.0} sends a single line
     * for A with qty 2.0.
     */
    suspend fun updateCart(items: Map<String, Double>): CartDto =
        api.updateMyCart(UpdateCartBody(
            company = company,
            items = items.map { UpdateCartItem(item_code = it.key, qty = it.value) },
        )).message

    // ---- Checkout ----
    @JvmOverloads
    suspend fun checkout(deliveryDate: String, address: String? = null): String =
        try {
            api.checkout(CheckoutBody(company, deliveryDate, address)).message.order
        } catch (e: HttpException) {
            // Only HttpException is converted, using frappeMessage with "Checkout failed."; other
            // exceptions propagate unchanged.
            throw Exception(e.frappeMessage("Checkout failed."))
        }

    // ---- Orders ----
    suspend fun getMyOrders(): List<OrderSummary> = api.getMyOrders().message

    suspend fun getOrder(name: String): OrderDetail = api.getOrder(name).message

    suspend fun getOrderTracking(name: String): OrderTracking =
        api.getOrderTracking(name).message

    // ---- Online payments ----

    /** Returns null when the server rejects the request with an HTTP error. */
    suspend fun createPaymentIntent(order: String): PaymentIntentMessage? =
        try {
            api.createPaymentIntent(CreatePaymentIntentBody(order)).message
        } catch (e: HttpException) {
            null
        }

    suspend fun confirmPayment(paymentIntentId: String): String =
        try {
            api.confirmPayment(ConfirmPaymentBody(paymentIntentId)).message.order
        } catch (e: HttpException) {
            // Unlike createPaymentIntent, a failed confirmation throws, so callers must catch it.
            throw Exception(e.frappeMessage("Could not confirm payment."))
        }
}
