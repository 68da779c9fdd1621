/*
 * Hosts the logistics section as one Compose navigation graph inside the logistics theme. A single
 * LogisticsViewModel, created outside the NavHost, feeds every destination from its uiState, and
 * screens call back into it for actions such as creating parcels or recording decisions. The
 * bottom bar appears only on the tab roots, failed actions surface in one shared snackbar, and
 * parcel names travel between routes as URL-encoded path arguments. Tab switches all go through
 * the switchTab extension, so each tab keeps its own saved back stack.
 */
package com.rallezo.customer.ui.logistics

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.data.LogisticsRepository
import com.rallezo.customer.ui.logistics.components.LgTab
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.components.LogisticsBottomNav
import com.rallezo.customer.ui.logistics.theme.LogisticsTheme

/** Top-level tab destinations that show the bottom nav. */
private val topLevelRoutes = LgTab.entries.map { it.route }.toSet()

/**
 * Entry composable for the logistics area; fullName and email are only passed down to screens, and
 * onProfileUpdated runs after a successful save on the details screen.
 */
@Composable
fun LogisticsHome(
    onBack: () -> Unit,
    fullName: String? = null,
    email: String? = null,
    onLogout: () -> Unit = {},
    onProfileUpdated: () -> Unit = {},
) {
    LogisticsTheme {
        val nav = rememberNavController()
        // Remembered so one AccountRepository instance survives recomposition and is shared by the
        // details and notifications screens.
        val accountRepo = remember { AccountRepository() }
        // Requested outside the NavHost, so the view model belongs to the enclosing
        // ViewModelStoreOwner and every destination below reads the same uiState; the factory runs
        // only when no instance exists yet.
        val vm: LogisticsViewModel = viewModel(
            factory = viewModelFactory {
                initializer { LogisticsViewModel(LogisticsRepository()) }
            },
        )
        val ui = vm.uiState
        // Observed as state so navigation recomposes the Scaffold; destination.route is the route
        // pattern, for example "parcel/{name}", which is not a tab route and therefore hides the
        // bottom bar.
        val entry by nav.currentBackStackEntryAsState()
        val currentRoute = entry?.destination?.route
        val snackbar = remember { SnackbarHostState() }

        // One snackbar surface for every failed logistics action. LaunchedEffect keyed on the
        // error string re-runs only when a new error arrives; the error is cleared once shown.
        LaunchedEffect(ui.error) {
            // showSnackbar suspends until the message is dismissed or times out, so clearError
            // runs after display; a new error arriving earlier restarts the effect and cancels
            // this one.
            ui.error?.let { message ->
                snackbar.showSnackbar(message, duration = SnackbarDuration.Long)
                vm.clearError()
            }
        }

        // Android system back inside the logistics app steps back through the nav stack
        // first; only when there is nothing left to pop does it call onBack.
        BackHandler(enabled = nav.previousBackStackEntry == null) { onBack() }

        Scaffold(
            bottomBar = {
                if (currentRoute in topLevelRoutes) {
                    // Tab taps go through switchTab rather than a plain navigate, so tabs do not
                    // pile up on the back stack.
                    LogisticsBottomNav(
                        currentRoute = currentRoute,
                        onSelect = nav::switchTab,
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { inner ->
            // consumeWindowInsets keeps the IME from adding a second gap under
            // focused inputs.
            NavHost(
                navController = nav,
                startDestination = LgTab.Home.route,
                modifier = Modifier.padding(inner).consumeWindowInsets(inner),
            ) {
                // ─── Home ───────────────────────────────────────────────────────────
                composable(LgTab.Home.route) {
                    // Parcel names are passed through Uri.encode so a name containing a slash
                    // stays one path segment, for example "A/B" becomes "A%2FB"; the "add pickup"
                    // action leads to the Track tab, as onTrackTab does.
                    LogisticsHomeScreen(
                        fullName = fullName,
                        parcels = ui.parcels,
                        loading = ui.loading,
                        onShipTab = { nav.switchTab(LgTab.Ship) },
                        onTrackTab = { nav.switchTab(LgTab.Track) },
                        onOpenParcel = { p -> nav.navigate("parcel/${Uri.encode(p.name)}") },
                        onAddPickup = { nav.switchTab(LgTab.Track) },
                        onAllNotifications = { nav.navigate("notifications") },
                        onBack = onBack,
                    )
                }

                // ─── Booking hub (Ship tab) ─────────────────────────────────────────
                composable(LgTab.Ship.route) {
                    // onViewShipment receives the name directly, so navigation does not depend
                    // on ui.createdParcel, which is cleared just before.
                    DeclareParcelScreen(
                        loading = ui.loading,
                        error = null, // errors surface in the snackbar instead
                        createdParcel = ui.createdParcel,
                        contentCategories = ui.contentCategories,
                        onDeclare = vm::createParcel,
                        onInsuranceDecision = vm::setInsuranceDecision,
                        onViewShipment = { name ->
                            vm.clearCreatedParcel()
                            nav.navigate("parcel/${Uri.encode(name)}")
                        },
                        onDeclareAnother = vm::clearCreatedParcel,
                    )
                }

                // ─── Track tab + parcel detail ──────────────────────────────────────
                composable(LgTab.Track.route) {
                    // Selecting a parcel here pushes its detail route on top of the Track tab.
                    ParcelListScreen(
                        parcels = ui.parcels,
                        onSelect = { name -> nav.navigate("parcel/${Uri.encode(name)}") },
                    )
                }
                // The name argument arrives already decoded by navigation; a missing argument
                // becomes an empty string.
                composable(
                    route = "parcel/{name}",
                    arguments = listOf(navArgument("name") { type = NavType.StringType }),
                ) { back ->
                    val name = back.arguments?.getString("name") ?: ""
                    // Keyed on the name, so selection is requested once per parcel and not on
                    // every recomposition.
                    LaunchedEffect(name) { vm.selectParcel(name) }
                    // Ignores a selection left over from another parcel, so an old parcel is never
                    // shown under a new route while the new one loads.
                    val parcel = ui.selected?.takeIf { it.name == name }
                    if (parcel != null) {
                        // Decisions are sent with the parcel's name, and the in-screen back clears
                        // the selection before popping so the view model no longer holds this
                        // parcel.
                        ParcelDetailScreen(
                            parcel = parcel,
                            onDecide = { d -> vm.setShipDecision(parcel.name, d) },
                            onInsuranceDecision = { i -> vm.setInsuranceDecision(parcel.name, i) },
                            onBack = {
                                vm.clearSelection()
                                nav.popBackStack()
                            },
                            onViewDocuments = {
                                // Opens the full per-parcel document list.
                                nav.navigate("parcel-docs/${Uri.encode(name)}")
                            },
                        )
                    } else {
                        // Loading placeholder shown until ui.selected matches the route's name;
                        // its back button pops without clearing the selection, which the takeIf
                        // check above tolerates.
                        Scaffold(topBar = { LgTopBar("Shipment", onBack = { nav.popBackStack() }) }) {
                            BookingLoading(Modifier.padding(it))
                        }
                    }
                }
                // Documents tab: lists the customer's own parcels; tapping one opens its
                // document list below.
                composable(LgTab.Docs.route) {
                    // Reuses the parcel list with a different title; selecting leads to the
                    // document route instead of the detail route.
                    ParcelListScreen(
                        parcels = ui.parcels,
                        onSelect = { name -> nav.navigate("parcel-docs/${Uri.encode(name)}") },
                        title = "Documents",
                    )
                }
                composable(
                    route = "parcel-docs/{name}",
                    arguments = listOf(navArgument("name") { type = NavType.StringType }),
                ) { back ->
                    val name = back.arguments?.getString("name") ?: ""
                    // Documents are loaded per name, but ui.documents holds a single list, so the
                    // screen shows whatever the view model currently holds for the last loaded
                    // parcel.
                    LaunchedEffect(name) { vm.loadDocuments(name) }
                    ParcelDocumentsScreen(
                        parcelName = name,
                        documents = ui.documents,
                        loading = ui.documentsLoading,
                        onBack = { nav.popBackStack() },
                    )
                }
                // ─── More tab (hub) + sub-routes ────────────────────────────────────
                composable(LgTab.More.route) {
                    // Hub for account features; each entry pushes a sub-route whose back button
                    // pops back here.
                    LgAccountScreen(
                        fullName = fullName,
                        email = email,
                        onMyShipments = { nav.navigate("my-shipments") },
                        onHelpCenter = { nav.navigate("help-center") },
                        onMyDetails = { nav.navigate("my-details") },
                        onLogout = onLogout,
                    )
                }
                composable("my-shipments") {
                    // Wraps the shared list in its own Scaffold to add a back bar, and hides the
                    // list's title so the heading is not shown twice.
                    Scaffold(topBar = { LgTopBar("My Shipments", onBack = { nav.popBackStack() }) }) { p ->
                        Box(Modifier.padding(p)) {
                            ParcelListScreen(
                                parcels = ui.parcels,
                                onSelect = { name -> nav.navigate("parcel/${Uri.encode(name)}") },
                                showTitle = false,
                            )
                        }
                    }
                }
                composable("my-details") {
                    // onProfileUpdated is called before popping, so the caller can refresh the
                    // fullName and email passed back into LogisticsHome.
                    LgMyDetailsScreen(
                        repository = accountRepo,
                        fullName = fullName,
                        email = email,
                        onBack = { nav.popBackStack() },
                        onSaved = {
                            onProfileUpdated()
                            nav.popBackStack()
                        },
                    )
                }
                // Shares the remembered account repository with the details screen.
                composable("notifications") {
                    LgNotificationsScreen(repository = accountRepo, onBack = { nav.popBackStack() })
                }
                // Needs only a back action; it takes no repository or view model state.
                composable("help-center") {
                    LgHelpCenterScreen(onBack = { nav.popBackStack() })
                }
            }
        }
    }
}

/** Bottom-nav tab switch: leaves the stack at the tab root, restoring its state. */
private fun NavHostController.switchTab(tab: LgTab) {
    // Example: with Track showing parcel/X, tapping Ship pops everything above Home and saves the
    // Track stack, then shows Ship or restores its saved stack; tapping Track later brings
    // parcel/X back.
    navigate(tab.route) {
        // Home is not popped, so it stays at the bottom; on any other tab a previous entry exists
        // and system back returns to Home.
        popUpTo(LgTab.Home.route) { saveState = true }
        // Re-tapping the tab already on top does not push a second copy of it.
        launchSingleTop = true
        restoreState = true
    }
}
