/*
 * Searches the catalogue as the user types and shows either recent searches, a spinner, an
 * empty-state message or a product grid, chosen from the `loading` and `results` state. Typing
 * updates `query`, which restarts a debounced effect. The effect hands the term to `runSearch`,
 * and the fetch writes back through setter lambdas. Committing a term through the keyboard action
 * or a recent entry records it via `commitSearch`. The filter sheet edits `filters`, which are
 * applied to the results only when the grid is drawn.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.RecentSearchStore
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.FilterSheet
import com.rallezo.customer.ui.tastekenya.components.ProductFilters
import com.rallezo.customer.ui.tastekenya.components.applyFilters
import com.rallezo.customer.ui.tastekenya.components.productGrid
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Search screen: debounced query over the catalogue, recent searches persisted via
 * RecentSearchStore with clear-all, product results and a filter sheet.
 */
@Composable
fun SearchScreen(
    repo: CommerceRepository,
    wishlistedCodes: Set<String>,
    onToggleWishlist: (CatalogItem) -> Unit,
    onProductClick: (CatalogItem) -> Unit,
    initialQuery: String = "",
) {
    val context = LocalContext.current
    // Remembered so recompositions share one store; its list is read once below and re-read only
    // after a commit.
    val store = remember { RecentSearchStore(context) }
    // Fetches launched here outlive each debounce effect but are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()

    var query by remember { mutableStateOf(initialQuery) }
    // An empty list means a search ran and found nothing; it draws "No Results Found!" rather than
    // the recents.
    var results by remember { mutableStateOf<List<CatalogItem>?>(null) }   // null = not searched yet
    // Drives the spinner only while `results` is null, so a refined search keeps the previous
    // results on screen.
    var loading by remember { mutableStateOf(false) }
    var recents by remember { mutableStateOf(store.getAll()) }
    // Kept across query changes, so a new search is shown already filtered.
    var filters by remember { mutableStateOf(ProductFilters()) }
    var showFilters by remember { mutableStateOf(false) }

    // Debounced live search as the query changes.
    LaunchedEffect(query) {
        // Each query change cancels this effect, so only a query left unchanged for 350 ms reaches
        // runSearch. The fetch runs in the screen's scope rather than this effect's, so once
        // launched it is not cancelled by later typing; its results are dropped if the query has
        // changed meanwhile.
        delay(350)
        val term = query
        // A non-empty `initialQuery` therefore searches 350 ms after first composition. A blank
        // term skips the fetch and resets `results` to null, bringing back the recents.
        runSearch(scope, { loading = it }, { if (query == term) results = it }, repo, term)
    }

    Column(Modifier.fillMaxSize()) {
        // Field + filter button.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(14.dp)),
                placeholder = { Text("What do you want to buy", style = MaterialTheme.typography.bodyMedium) },
                leadingIcon = { Icon(Icons.Filled.Search, null) },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Resets `results` at once instead of waiting for the debounce. Any fetch
                        // still in flight is then discarded because its term no longer matches.
                        IconButton(onClick = { query = ""; results = null }) { Icon(Icons.Filled.Close, null) }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    // "Return" — commit this query to recent searches and keep results.
                    commitSearch(store, { recents = it }, query)
                }),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            // Opens even before any search; the sheet then gets the default price range.
            IconButton(
                onClick = { showFilters = true },
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.primary),
            ) { Icon(Icons.Filled.Tune, null, tint = MaterialTheme.colorScheme.onPrimary) }
        }

        when {
            // Checked first, so the spinner appears only for a first search; later fetches keep
            // the old list visible.
            loading && results == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // Shown before the first search and whenever the query is cleared or blank.
            results == null -> RecentSearches(
                list = recents,
                onSelect = { term -> query = term; commitSearch(store, { recents = it }, term) },
                onClearAll = { store.clear(); recents = emptyList() },
            )
            // Also reached when the fetch threw, since `runSearch` maps failures to an empty list.
            results!!.isEmpty() -> EmptyState(
                "No Results Found!",
                "Try a similar word or something more general.",
                Icons.Filled.Search,
            )
            else -> {
                // Recomputed on each recomposition from the unfiltered results.
                val filtered = results!!.applyFilters(filters)
                LazyColumn(Modifier.fillMaxSize()) {
                    productGrid(filtered, wishlistedCodes, onProductClick, onToggleWishlist)
                }
            }
        }
    }

    if (showFilters) {
        // Taken from the unfiltered results, so narrowing the filters does not shrink the slider
        // bounds.
        val prices = results.orEmpty().map { it.rate.toFloat() }
        // Rates 80, 120 and 200 give 80f..200f. A single rate of 50 gives 50f..51f, avoiding a
        // zero-width range. No results give 0f..100f.
        val range = if (prices.isEmpty()) 0f..100f else prices.min()..maxOf(prices.max(), prices.min() + 1f)
        // Apply replaces `filters` wholesale; dismissing leaves the previous filters in place.
        FilterSheet(
            filters = filters,
            priceRange = range,
            onDismiss = { showFilters = false },
            onApply = { filters = it; showFilters = false },
        )
    }
}

/**
 * Sets `loading` before launching and clears it only after `results` is set. The blank-term path
 * returns synchronously without touching `loading`.
 */
private fun runSearch(
    scope: CoroutineScope,
    setLoading: (Boolean) -> Unit,
    setResults: (List<CatalogItem>?) -> Unit,
    repo: CommerceRepository,
    term: String,
) {
    if (term.isBlank()) { setResults(null); return }
    setLoading(true)
    scope.launch {
        // Any exception from the repository becomes an empty result.
        val found = try { repo.getCatalog(term) } catch (_: Exception) { emptyList() }
        setResults(found)
        setLoading(false)
    }
}

/**
 * Blank terms are ignored. The list is read back from the store rather than edited locally, so the
 * UI shows whatever order the store keeps.
 */
private fun commitSearch(store: RecentSearchStore, setRecents: (List<String>) -> Unit, term: String) {
    if (term.isBlank()) return
    store.add(term)
    setRecents(store.getAll())
}

@Composable
private fun RecentSearches(
    list: List<String>,
    onSelect: (String) -> Unit,
    onClearAll: () -> Unit,
) {
    // With no recent terms the header and Clear all link are not drawn.
    if (list.isEmpty()) {
        EmptyState("Search Taste Kenya", "Find your favourite Kenyan foods.", Icons.Filled.Search)
        return
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Recent Searches", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // Only signals the caller, which clears both the store and the in-memory list.
            Text("Clear all", Modifier.clickable(onClick = onClearAll), color = TkTextSecondary)
        }
        LazyColumn {
            items(list) { term ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(term) }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.History, null, tint = TkTextSecondary)
                    Text(term, Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}
