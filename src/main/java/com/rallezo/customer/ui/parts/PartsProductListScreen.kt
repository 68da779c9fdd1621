/*
 * Shows one group's catalog items in a two-column grid, refetching them from the repository
 * whenever the group changes. Two remembered values, the item list and a loading flag, drive the
 * screen: the effect sets the flag, replaces the list, then clears the flag, and the scaffold body
 * picks a spinner, an empty message or the grid from them. Tapping a card hands its item to the
 * caller.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.parts.components.PartCard
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy

@Composable
fun PartsProductListScreen(repo: CommerceRepository, group: String, title: String, onBack: () -> Unit, onPartClick: (CatalogItem) -> Unit) {
    var parts by remember { mutableStateOf<List<CatalogItem>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // Keyed on group, so a new group cancels any running fetch and restarts it. Any exception
    // becomes an empty list, so a failed load shows the empty-state message, not an error.
    LaunchedEffect(group) { loading = true; parts = try { repo.getCatalogByGroup(group) } catch (e: Exception) { emptyList() }; loading = false }
    Scaffold(topBar = { PtTopBar(title, onBack) }) { padding ->
        when {
            // Spinner only while loading with no items; after a group change the previous items
            // stay visible until the new result replaces them.
            loading && parts.isEmpty() -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = PtNavy) }
            parts.isEmpty() -> PtEmptyState("No parts in this category yet", "Check back soon as we add more inventory.", Icons.Filled.Build, modifier = Modifier.padding(padding))
            else -> LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(parts) { part -> PartCard(part, onClick = { onPartClick(part) }) }
            }
        }
    }
}
