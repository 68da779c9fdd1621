/*
 * Keeps the commerce screen's state in one Compose-observable CommerceUiState and runs each
 * repository call in viewModelScope. Every change assigns a new copy of that state. The catalog
 * and cart load when the object is built; categories, orders and checkout addresses load only when
 * their methods are called. Cart edits rebuild the full item-to-quantity map from the current
 * cart, send it to updateCart and keep the cart that comes back. Checkout either finishes at once
 * or stores a pendingPayment, which onPaymentSheetResult must settle later.
 */
package com.rallezo.customer.ui.commerce

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.CatalogItem
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.launch

class CommerceViewModel(
    private val repo: CommerceRepository,
    private val addressRepo: AddressRepository = AddressRepository(),
) : ViewModel() {

    /**
     * Only this class writes uiState. Each coroutine copies the state as it is when its call
     * returns, so results arriving in any order keep the other fields.
     */
    var uiState by mutableStateOf(CommerceUiState())
        private set

    init {
        loadCatalog()
        loadCart()
    }

    /**
     * search goes straight to getCatalog. On failure the old catalog stays and only error changes.
     */
    fun loadCatalog(search: String? = null) {
        viewModelScope.launch {
            try {
                val items = repo.getCatalog(search)
                uiState = uiState.copy(catalog = items)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    /**
     * Starts three separate coroutines that may finish in any order. If more than one fails, the
     * last failure decides error.
     */
    fun refreshCommerce() {
        loadCatalog()
        loadCategories()
        loadCart()
    }

    /** Checkout starts with the primary saved address, else the first one. */
    fun loadCheckoutAddresses() {
        viewModelScope.launch {
            try {
                val addresses = addressRepo.getMyAddresses()
                // If no address has is_primary_address equal to 1, the first address is used. An
                // empty list sets checkoutAddress to null.
                uiState = uiState.copy(
                    checkoutAddress = addresses.firstOrNull { it.is_primary_address == 1 } ?: addresses.firstOrNull(),
                )
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadCategories() {
        viewModelScope.launch {
            try {
                val categories = repo.getCategories()
                uiState = uiState.copy(categories = categories)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun loadCart() {
        viewModelScope.launch {
            try {
                val cart = repo.getCart()
                uiState = uiState.copy(cart = cart)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun setCartQty(itemCode: String, itemName: String, qty: Double) {
        // associate keeps the last quantity when two cart lines share an item. The map comes from
        // the cart as it is when this is called, before the coroutine starts.
        val updated = uiState.cart?.items.orEmpty()
            .associate { it.item to it.qty }
            .toMutableMap()
        // With cart {A: 2, B: 1}, qty 0.0 for A sends {B: 1} and qty 3.0 sends {A: 3, B: 1}. A new
        // code is added with qty.
        if (qty <= 0) updated.remove(itemCode) else updated[itemCode] = qty
        viewModelScope.launch {
            try {
                val cart = repo.updateCart(updated)
                uiState = uiState.copy(cart = cart)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun addToCart(item: CatalogItem) {
        addItemToCart(item.item_code)
    }

    fun addItemToCart(itemCode: String) {
        addQuantityToCart(itemCode, 1.0)
    }

    fun addQuantityToCart(itemCode: String, additionalQty: Double) {
        val current = uiState.cart?.items.orEmpty()
            .associate { it.item to it.qty }
        // With A at 2.0 in the cart, adding 1.0 sets 3.0. A code not in the cart starts from 0.0.
        // A total at or below zero removes the item.
        setCartQty(itemCode, itemCode, (current[itemCode] ?: 0.0) + additionalQty)
    }

    fun checkout(deliveryDate: String) {
        checkoutWithAddress(deliveryDate, null)
    }

    fun checkoutWithAddress(deliveryDate: String, address: String?) {
        // Set before the coroutine starts, so loading is true and any old error is gone as
        // soon as this returns.
        uiState = uiState.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                val order = repo.checkout(deliveryDate, address)
                val payment = repo.createPaymentIntent(order)
                // A non-null payment ends here with pendingPayment set. Cart and orders are not
                // refreshed until onPaymentSheetResult settles it.
                if (payment != null) {
                    uiState = uiState.copy(loading = false, pendingPayment = payment)
                    return@launch
                }
                // This path has no payment step, so the order counts as complete. Orders and cart
                // are reloaded before checkoutSuccessOrder is set.
                val orders = repo.getMyOrders()
                val cart = repo.getCart()
                uiState = uiState.copy(loading = false, cart = cart, orders = orders, checkoutSuccessOrder = order)
            } catch (e: Exception) {
                uiState = uiState.copy(loading = false, error = e.message ?: "Checkout failed")
            }
        }
    }

    fun onPaymentSheetResult(result: PaymentSheetResult) {
        // Without a pending payment the result is ignored, so a repeated or late result does
        // nothing.
        val payment = uiState.pendingPayment ?: return
        when (result) {
            is PaymentSheetResult.Completed -> {
                viewModelScope.launch {
                    try {
                        // Uses the intent id stored at checkout. Both success and failure clear
                        // pendingPayment, so a second result is ignored.
                        val order = repo.confirmPayment(payment.payment_intent_id)
                        val orders = repo.getMyOrders()
                        val cart = repo.getCart()
                        uiState = uiState.copy(
                            cart = cart,
                            orders = orders,
                            checkoutSuccessOrder = order,
                            pendingPayment = null,
                        )
                    } catch (e: Exception) {
                        uiState = uiState.copy(
                            error = e.message ?: "Could not confirm payment",
                            pendingPayment = null,
                        )
                    }
                }
            }
            is PaymentSheetResult.Canceled -> {
                // Cancel and failure make no repository call. They only set a message and drop the
                // pending payment.
                uiState = uiState.copy(
                    error = "Payment cancelled. Your order is saved - contact us to pay another way.",
                    pendingPayment = null,
                )
            }
            is PaymentSheetResult.Failed -> {
                uiState = uiState.copy(
                    error = "Payment failed. Your order is saved - contact us to pay another way.",
                    pendingPayment = null,
                )
            }
        }
    }

    fun loadOrders() {
        viewModelScope.launch {
            try {
                val orders = repo.getMyOrders()
                uiState = uiState.copy(orders = orders)
            } catch (e: Exception) {
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    fun clearCheckoutSuccess() {
        // Only checkoutSuccessOrder is reset. Cart and orders stay as last loaded.
        uiState = uiState.copy(checkoutSuccessOrder = null)
    }

    fun clearError() {
        uiState = uiState.copy(error = null)
    }
}
