/*
 * Builds one row of a lazy address list from an index. It looks up the address and wires a click
 * that either hands the address to onSelect or puts it in the shared editing state. It also wires
 * a delete that removes the address by name and then reloads the list.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.network.AddressDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Renders one address row of the address list.
class AddressItemContent(
    private val items: List<AddressDto>,
    private val selectable: Boolean,
    private val selectedName: String?,
    private val onSelect: ((AddressDto) -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val repo: AddressRepository,
    private val editing: MutableState<AddressDto?>,
    private val loading: MutableState<Boolean>,
    private val addresses: MutableState<List<AddressDto>>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within items. Rows read the list given at construction, not the
        // current value of addresses.
        val dto = items[index]
        // Selecting picks the address; otherwise the edit form opens for it.
        val onItemClick: () -> Unit = remember(selectable, onSelect, dto) {
            {
                if (selectable) {
                    onSelect?.invoke(dto)
                } else {
                    editing.value = dto
                }
            }
        }
        // Keyed on scope, repo and dto, so a new lambda is built only when one of these changes.
        // The launched job keeps running after the click returns.
        val onDelete: () -> Unit = remember(coroutineScope, repo, dto) {
            {
                coroutineScope.launch {
                    repo.delete(dto.name)
                    // The reload starts only after delete returns, so a throwing delete leaves the
                    // list as it was.
                    reloadAddresses(coroutineScope, repo, loading, addresses)
                }
            }
        }
        AddressCard(
            address = dto,
            selectable = selectable,
            selected = dto.name == selectedName,
            onClick = onItemClick,
            onDelete = onDelete,
        )
    }
}
