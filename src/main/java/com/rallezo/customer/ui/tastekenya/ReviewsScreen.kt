/*
 * Shows one item's reviews with an average-rating header and lets an eligible customer post a
 * review from a bottom sheet. A reload coroutine fetches the reviews and then the eligibility in
 * sequence, turning any failure into null or false, and writes the results into remembered state.
 * That state picks one of three views: a spinner, an empty state, or a list with a summary header.
 * A successful submit closes the sheet and reloads. reloadReviews repeats the same load through
 * MutableState holders that the caller owns.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.ReviewRepository
import com.rallezo.customer.network.ItemReviewDto
import com.rallezo.customer.network.ItemReviewsMessage
import com.rallezo.customer.network.relativeTime
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkStar
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

import java.util.Locale

import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ReviewsScreen(
    itemCode: String,
    itemName: String,
    repo: ReviewRepository,
    onBack: () -> Unit,
) {
    // Null both before the first load finishes and after getReviews throws, so the empty state
    // below covers a failed fetch as well as an item with no reviews.
    var data by remember { mutableStateOf<ItemReviewsMessage?>(null) }
    var loading by remember { mutableStateOf(true) }
    var canReview by remember { mutableStateOf(false) }
    var eligibleOrder by remember { mutableStateOf<String?>(null) }
    var showSheet by remember { mutableStateOf(false) }
    var submitError by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Runs getReviews and then canReview one after the other in one coroutine, and loading stays
    // true until both have returned. canReview becomes true only when the reply says can_review is
    // exactly true, so a null reply or a failure hides the write buttons.
    fun reload() {
        scope.launch {
            loading = true
            data = try { repo.getReviews(itemCode) } catch (e: Exception) { null }
            val m = try { repo.canReview(itemCode) } catch (e: Exception) { null }
            canReview = m?.can_review == true
            eligibleOrder = m?.sales_order
            loading = false
        }
    }

    // Keyed on itemCode, so a different item launches reload again. The remembered values keep
    // their old contents until that reload overwrites them.
    LaunchedEffect(itemCode) { reload() }

    Scaffold(topBar = { TkTopBar("Reviews", onBack = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // A local copy lets the when branches smart-cast data, which a delegated var cannot
            // do.
            val d = data
            // loading is tested first, so stale data from an earlier load stays hidden while a
            // reload runs.
            when {
                loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                d == null || d.reviews.isEmpty() -> Column(Modifier.fillMaxSize()) {
                    EmptyState("No reviews yet", "Be the first to review $itemName.", modifier = Modifier.weight(1f))
                    if (canReview) Button(onClick = { showSheet = true },
                        modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Icon(Icons.Filled.Edit, null)
                        Text("Write a Review", Modifier.padding(start = 6.dp))
                    }
                }
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    item {
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Locale.UK fixes the decimal separator as a dot. A null average shows
                            // as 0.0, and 3.96 is shown as "4.0".
                            Text(
                                "%.1f".format(Locale.UK, d.avg_rating ?: 0.0),
                                style = MaterialTheme.typography.displaySmall,
                                fontWeight = FontWeight.Bold,
                            )
                            Column(Modifier.padding(start = 12.dp)) {
                                StarRow(d.avg_rating ?: 0.0)
                                // The singular is used only for exactly one, so 0 reads "0
                                // Ratings".
                                Text(
                                    "${d.review_count} ${if (d.review_count == 1) "Rating" else "Ratings"}",
                                    color = TkTextSecondary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        Divider()
                        if (canReview) {
                            Button(
                                onClick = { showSheet = true },
                                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                            ) {
                                Icon(Icons.Filled.Edit, null)
                                Text("Write a Review", Modifier.padding(start = 6.dp))
                            }
                        }
                        Text(
                            "${d.review_count} ${if (d.review_count == 1) "Review" else "Reviews"}",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }
                    // Review cards follow the single header item, one card per review in the order
                    // the repository returned them.
                    items(d.reviews) { r -> ReviewCard(r) }
                }
            }
        }
    }

    // The sheet is composed only while an eligible order is known. The eligibleOrder!! in the
    // submit call depends on this check.
    if (showSheet && eligibleOrder != null) {
        WriteReviewSheet(
            error = submitError,
            onDismiss = { showSheet = false; submitError = null },
            onSubmit = { stars, comment ->
                scope.launch {
                    runCatching {
                        // A failed submit keeps the sheet open with an error, so the review can be
                        // sent again. A blank comment is sent as null.
                        repo.submitReview(itemCode, eligibleOrder!!, stars, comment.ifBlank { null })
                    }.onSuccess {
                        // On success the sheet closes, the old error is cleared, and reload
                        // fetches the list again so the new review and the updated eligibility
                        // appear.
                        showSheet = false
                        submitError = null
                        reload()
                    }.onFailure { submitError = "Couldn't submit your review." }
                }
            },
        )
    }
}

@Composable
private fun StarRow(rating: Double) {
    Row {
        // For example, 3.5 fills stars 0 to 2 by the integer part and star 3 by the fraction,
        // which gives four stars. A rating of 3.4 gives three.
        repeat(5) { i ->
            // A fractional part of .5 or more fills the next star.
            val filled = i < rating.toInt() || (i == rating.toInt() && (rating % 1) >= 0.5)
            Icon(
                if (filled) Icons.Filled.Star else Icons.Outlined.StarBorder,
                null,
                tint = TkStar,
            )
        }
    }
}

@Composable
internal fun ReviewCard(r: ItemReviewDto) {
    // The comment text is shown only when it is non-blank. A missing customer name falls back to
    // "Customer", and the creation value goes through relativeTime.
    Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        StarRow(r.rating.toDouble())
        if (!r.comment.isNullOrBlank()) Text(r.comment, Modifier.padding(top = 6.dp))
        Row(Modifier.padding(top = 8.dp)) {
            Text(r.customer_name ?: "Customer", fontWeight = FontWeight.Bold)
            Text(" • " + relativeTime(r.creation), color = TkTextSecondary)
        }
        Divider()
    }
}

@Composable
private fun WriteReviewSheet(error: String?, onDismiss: () -> Unit, onSubmit: (Int, String) -> Unit) {
    // The rating starts at five stars with empty text. Both live inside the sheet, so they reset
    // each time the sheet leaves the composition and opens again.
    var rating by remember { mutableStateOf(5) }
    var text by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text("Write a Review", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Row(Modifier.padding(vertical = 16.dp)) {
                repeat(5) { i ->
                    IconButton(onClick = { rating = i + 1 }) {
                        Icon(
                            if (i < rating) Icons.Filled.Star else Icons.Outlined.StarBorder,
                            contentDescription = "${i + 1} stars",
                            tint = TkStar,
                        )
                    }
                }
            }
            OutlinedTextField(
                value = text, onValueChange = { text = it },
                label = { Text("Share your experience (optional)") },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            // The error comes from the parent's failed submit and stays visible until the sheet is
            // dismissed or a submit succeeds.
            error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
            // The raw text is passed on unchanged, and the caller turns a blank comment into null.
            Button(
                onClick = { onSubmit(rating, text) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp),
            ) { Text("Submit Review") }
        }
    }
}

/** Loads the reviews and the review eligibility, as the screen's own reload does. */
internal fun reloadReviews(
    scope: CoroutineScope,
    repo: ReviewRepository,
    itemCode: String,
    loading: MutableState<Boolean>,
    data: MutableState<ItemReviewsMessage?>,
    canReview: MutableState<Boolean>,
    eligibleOrder: MutableState<String?>,
) {
    // Follows the same order as the screen's reload: loading goes true, reviews and then
    // eligibility are fetched, and a failure in either becomes null or false. Results are written
    // through the caller's MutableState holders rather than remembered state.
    scope.launch {
        loading.value = true
        data.value = try { repo.getReviews(itemCode) } catch (e: Exception) { null }
        val m = try { repo.canReview(itemCode) } catch (e: Exception) { null }
        canReview.value = m?.can_review == true
        eligibleOrder.value = m?.sales_order
        loading.value = false
    }
}
