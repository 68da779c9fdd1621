/*
 * Saves edits to an existing address, identified by its name, through the repository. It then
 * clears the editing state and calls reloadAddresses with the given scope, loading flag and list
 * state.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.runtime.MutableState

import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.network.AddressDto

import kotlinx.coroutines.CoroutineScope

internal suspend fun updateAddress(
    repo: AddressRepository,
    address: AddressDto,
    title: String,
    line1: String,
    city: String,
    pincode: String,
    line2: String,
    isDefault: Boolean,
    editing: MutableState<AddressDto?>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    addresses: MutableState<List<AddressDto>>,
) {
    repo.update(address.name, title, line1, city, pincode, line2, isDefault)
    // This runs only after update returns, so if update throws, editing keeps the address and the
    // reload is skipped.
    editing.value = null
    reloadAddresses(scope, repo, loading, addresses)
}
