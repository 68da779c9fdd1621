/*
 * Creates a new address through the repository, then hides the add form and calls reloadAddresses
 * with the given scope, loading flag and list state; callers must be in a coroutine because create
 * suspends.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.runtime.MutableState

import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.network.AddressDto

import kotlinx.coroutines.CoroutineScope

internal suspend fun addAddress(
    repo: AddressRepository,
    title: String,
    line1: String,
    city: String,
    pincode: String,
    line2: String,
    isDefault: Boolean,
    showAddForm: MutableState<Boolean>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    addresses: MutableState<List<AddressDto>>,
) {
    repo.create(title, line1, city, pincode, line2, isDefault)
    // This runs only after create returns, so if create throws, the form stays open and the reload
    // is skipped.
    showAddForm.value = false
    reloadAddresses(scope, repo, loading, addresses)
}
