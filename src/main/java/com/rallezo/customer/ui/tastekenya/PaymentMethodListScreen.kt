/*
 * A Compose screen lists the customer's saved cards from a repository and lets them mark one as
 * default, remove one, or start adding a new card through a setup intent. The screen remembers its
 * own state: the list, a loading flag, the pending setup message and an error line. Each
 * repository call runs in a remembered coroutine scope, and each successful change reloads the
 * whole list. Adding a card stores the created setup message for StripeSetupEffect, whose result
 * clears it and reloads on completion. CardRow draws one card, and reloadPaymentMethods repeats
 * the reload logic with its state passed in.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.network.PaymentMethodDto
import com.rallezo.customer.network.SetupIntentMessage
import com.rallezo.customer.ui.commerce.StripeSetupEffect
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkBorder
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary
import com.stripe.android.paymentsheet.PaymentSheetResult

import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Saved payment methods list. */
@Composable
fun PaymentMethodListScreen(repository: PaymentMethodRepository, onBack: () -> Unit) {
    val methods = remember { mutableStateOf<List<PaymentMethodDto>>(emptyList()) }
    // Loading starts true, so the first frame shows the spinner rather than the empty state before
    // any fetch has run.
    val loading = remember { mutableStateOf(true) }
    val setupMessage = remember { mutableStateOf<SetupIntentMessage?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Any exception from list() becomes an empty list. A failed fetch therefore shows the "No
    // saved cards" state instead of an error. Calls can overlap, and each one clears the loading
    // flag when it finishes.
    fun reload() {
        scope.launch {
            loading.value = true
            methods.value = try { repository.list() } catch (_: Exception) { emptyList() }
            loading.value = false
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition and performs the initial
    // load.
    LaunchedEffect(Unit) { reload() }

    // Clearing setupMessage first hands StripeSetupEffect a null pending setup. Only a Completed
    // result reloads, so a cancelled or failed setup leaves the list as it was.
    val onSetupResult = remember(repository, scope) {
        { result: PaymentSheetResult ->
            setupMessage.value = null
            if (result is PaymentSheetResult.Completed) reload()
        }
    }
    // A null pendingSetup means no setup is in progress. A value is set only by the add-card
    // button below.
    StripeSetupEffect(pendingSetup = setupMessage.value, onResult = onSetupResult)

    Scaffold(topBar = { TkTopBar("Payment Methods", onBack) }) { inner ->
        Column(Modifier.fillMaxSize().padding(inner)) {
            // Loading is checked before emptiness, so every reload swaps the list for the spinner
            // until the fetch returns.
            if (loading.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (methods.value.isEmpty()) {
                EmptyState("No saved cards",
                    "Orders are paid by Cash on Delivery until you add a card.",
                    Icons.Filled.CreditCard, Modifier.weight(1f),
                )
            } else {
                // weight(1f) lets the list, or the empty state, take the remaining height, which
                // keeps the add-card column at the bottom.
                LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    // Keying rows by id keeps each row's identity when a reload replaces the list.
                    items(methods.value, key = { it.id }) { pm ->
                        CardRow(
                            method = pm,
                            onSetDefault = {
                                scope.launch {
                                    // The reload runs only if setDefault succeeds. Failures are
                                    // swallowed and the list stays unchanged. Delete below follows
                                    // the same pattern.
                                    try { repository.setDefault(pm.id); reload() }
                                    catch (_: Exception) { }
                                }
                            },
                            onDelete = {
                                scope.launch {
                                    try { repository.delete(pm.id); reload() }
                                    catch (_: Exception) { }
                                }
                            },
                        )
                    }
                }
            }
            // This column sits outside the branches, so the add-card button and any error show in
            // all three states.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                error.value?.let { Text(it, modifier = Modifier.padding(bottom = 8.dp), color = TkTextSecondary, style = MaterialTheme.typography.bodySmall) }
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            // A null setup intent is turned into CardSetupUnavailableException so
                            // that it shares the catch path below.
                            try { setupMessage.value = repository.createSetupIntent() ?: throw com.rallezo.customer.commerce.CardSetupUnavailableException() }
                            catch (e: Exception) {
                                // A CardSetupUnavailableException gets fixed wording. Other failures show the
                                // exception message, or a fallback when it is null.
                                error.value = if (e is com.rallezo.customer.commerce.CardSetupUnavailableException) "Card payments aren't available right now"
                                else e.message ?: "Could not start card setup"
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("+ Add a card") }
            }
        }
    }
}

@Composable
internal fun CardRow(method: PaymentMethodDto, onSetDefault: () -> Unit, onDelete: () -> Unit) {
    // The whole row and the radio button both call onSetDefault. Only the delete icon removes the
    // card. The outer 6dp padding comes before clip and spaces the cards apart, while the 14dp
    // padding after clickable sits inside the tappable area.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onSetDefault).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.CreditCard, null, tint = TkTextSecondary)
        Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the first character is uppercased, so "visa" shows as "Visa". An empty
                // brand stays empty.
                Text(method.brand.replaceFirstChar { it.uppercase() }, fontWeight = FontWeight.Bold)
                // A last4 of "4242" renders as "  •••• 4242" next to the brand.
                Text("  •••• ${method.last4}")
                if (method.is_default) {
                    Box(
                        Modifier.padding(start = 8.dp).clip(RoundedCornerShape(6.dp))
                            .background(TkBorder).padding(horizontal = 6.dp, vertical = 2.dp),
                    ) { Text("Default", style = MaterialTheme.typography.labelSmall) }
                }
            }
            // The month prints without zero padding, so 3 shows as "3", not "03".
            Text("Expires ${method.exp_month}/${method.exp_year}", color = TkTextSecondary, style = MaterialTheme.typography.bodySmall)
        }
        RadioButton(selected = method.is_default, onClick = onSetDefault,
            colors = RadioButtonDefaults.colors(selectedColor = TkGreen))
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Remove card", tint = TkTextSecondary) }
    }
}

/** Loads the saved cards into [methods], as the list screen's own reload does. */
internal fun reloadPaymentMethods(
    scope: CoroutineScope,
    repo: PaymentMethodRepository,
    loading: MutableState<Boolean>,
    methods: MutableState<List<PaymentMethodDto>>,
) {
    // This body matches the screen's local reload. Here the scope, repository and state holders
    // come from the caller.
    scope.launch {
        loading.value = true
        methods.value = try { repo.list() } catch (_: Exception) { emptyList() }
        loading.value = false
    }
}
