/*
 * Searches the catalog as the user types, using three remembered values: the query, the results
 * and a loading flag. A LaunchedEffect keyed on the query waits 350ms, calls `repo.getCatalog`,
 * and stores the results. A `when` then chooses between a spinner, a prompt, a no-results message
 * and a two-column grid.
 */
package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import kotlinx.coroutines.delay

/** Searches the parts catalog (the repository's item group) as the query is typed. */
@Composable
fun PartsSearchScreen(repo: CommerceRepository, onPartClick: (CatalogItem) -> Unit) {
    var query by remember { mutableStateOf("") }
    // null = nothing searched yet
    var results by remember { mutableStateOf<List<CatalogItem>?>(null) }
    var loading by remember { mutableStateOf(false) }

    // Each change to the query cancels the running block, whether it is waiting or fetching, and
    // starts a new one. Typing "brake" quickly therefore sends one request, for the full word.
    LaunchedEffect(query) {
        // A blank query resets the results to null, which brings back the prompt, and sends no
        // request.
        if (query.isBlank()) { results = null; return@LaunchedEffect }
        delay(350)
        loading = true
        // Any failure becomes an empty list, so an error shows the same "No Results Found!"
        // message as a search with no matches.
        results = try { repo.getCatalog(query) } catch (_: Exception) { emptyList() }
        loading = false
    }

    Column(Modifier.fillMaxSize()) {
        PtTopBar("Search Parts")
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text("Part name, brand or category") },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = {
                if (query.isNotEmpty()) IconButton(onClick = { query = "" }) { Icon(Icons.Filled.Close, "Clear") }
            },
            singleLine = true,
        )
        // The results are copied to a local value so the `when` branches can smart-cast them; a
        // delegated `var` cannot be smart-cast.
        val found = results
        when {
            // The full-screen spinner appears only for the first search. Later searches keep the
            // previous results visible while loading.
            loading && found == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = PtNavy)
            }
            found == null -> PtEmptyState("Search Real-Time Parts", "Find parts by name, brand or category.", Icons.Filled.Search)
            // An empty list means a search ran and found nothing, which is different from null.
            found.isEmpty() -> PtEmptyState("No Results Found!", "Try a similar word or something more general.", Icons.Filled.Search)
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Results fill a fixed two-column grid, and each card reports its part through
                // `onPartClick`.
                items(found) { part -> PartCard(part, onClick = { onPartClick(part) }) }
            }
        }
    }
}
