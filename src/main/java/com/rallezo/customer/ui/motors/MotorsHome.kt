/*
 * Hosts the Motors module's navigation graph inside one theme and scaffold. It holds the state
 * that outlives any single route: two view models, the compare list and the filters passed into
 * Search. Error and success messages from the view models show in one snackbar host and are
 * cleared after showing. openSearch and navigateToTab keep the back stack at Home plus at most one
 * tab. ActivityTabs lets enquiries and reservations share one screen, which is reused by two
 * routes.
 */
package com.rallezo.customer.ui.motors

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import com.rallezo.customer.data.MotorsRepository
import com.rallezo.customer.data.SavedVehicleRepository
import com.rallezo.customer.data.VehicleFilters
import com.rallezo.customer.network.EnquirySummary
import com.rallezo.customer.network.ReservationSummary
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.ui.motors.components.MotorsBottomNav
import com.rallezo.customer.ui.motors.components.MtTopBar
import com.rallezo.customer.ui.motors.components.MtTab
import com.rallezo.customer.ui.motors.theme.MotorsTheme

/**
 * onCompare stops adding once the list holds this many vehicles. A fourth distinct vehicle is not
 * added, but the compare route still opens.
 */
private const val MAX_COMPARE = 3
/**
 * The bottom bar shows only when the current route is in this set. Detail, compare and the account
 * sub-routes therefore hide it. While currentRoute is null, the membership test is false and no
 * bar shows.
 */
private val topLevelRoutes = MtTab.entries.map { it.route }.toSet()

/**
 * Motors module home: hosts the bottom-nav tabs and the detail, compare and account routes.
 */
@Composable
fun MotorsHome(
    onBack: () -> Unit,
    fullName: String? = null,
    email: String? = null,
    onLogout: () -> Unit = {},
    onProfileUpdated: () -> Unit = {},
) = MotorsTheme {
    val nav = rememberNavController()
    // Remembered so the Search and detail screens share one instance across recompositions.
    val repository = remember { MotorsRepository() }
    val accountRepository = remember { AccountRepository() }
    // viewModel() returns the existing instance for this owner, so the factory runs only when the
    // view model is first created.
    val viewModel: MotorsViewModel =
        viewModel(factory = viewModelFactory { initializer { MotorsViewModel(MotorsRepository()) } })
    val savedViewModel: SavedVehicleViewModel =
        viewModel(
            factory = viewModelFactory {
                initializer { SavedVehicleViewModel(SavedVehicleRepository()) }
            },
        )
    val uiState = viewModel.uiState
    val savedState = savedViewModel.uiState
    // Vehicles picked for comparison, capped at MAX_COMPARE.
    val compareList = remember { mutableStateOf<List<VehicleSummary>>(emptyList()) }
    // Written just before navigating to Search and read there as initialFilters. Search opens with
    // whatever filters the entry point chose.
    var pendingFilters by remember { mutableStateOf(VehicleFilters()) }
    val backStackEntry by nav.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val snackbar = remember { SnackbarHostState() }

    // Keyed on the message. clearError runs after showSnackbar returns, and it resets the key to
    // null. That lets the same text trigger the snackbar again later.
    LaunchedEffect(uiState.error) {
        uiState.error?.let {
            snackbar.showSnackbar(it)
            viewModel.clearError()
        }
    }
    LaunchedEffect(uiState.successMessage) {
        uiState.successMessage?.let {
            snackbar.showSnackbar(it)
            viewModel.clearSuccess()
        }
    }
    LaunchedEffect(savedState.error) {
        savedState.error?.let {
            snackbar.showSnackbar(it)
            savedViewModel.clearError()
        }
    }
    // Enabled only when nothing sits behind the current entry, that is, at the root of the graph.
    // System back then leaves the module through onBack; elsewhere NavHost pops its own stack.
    BackHandler(enabled = nav.previousBackStackEntry == null, onBack = onBack)

    Scaffold(
        bottomBar = {
            if (currentRoute in topLevelRoutes) {
                // Picking Search from the bar clears the filters, so that tab opens unfiltered.
                MotorsBottomNav(currentRoute = currentRoute) { tab ->
                    if (tab == MtTab.Search) pendingFilters = VehicleFilters()
                    navigateToTab(nav, tab)
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { innerPadding ->
        NavHost(
            navController = nav,
            startDestination = MtTab.Home.route,
            modifier = Modifier
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding),
        ) {
            composable(MtTab.Home.route) {
                // Each search entry sets pendingFilters and then passes it to openSearch. A brand
                // click yields filters with only make set. A category click yields filters with
                // only condition set. The other two entries start empty.
                MotorsHomeScreen(
                    fullName = fullName,
                    vehicles = uiState.vehicles,
                    popularVehicles = uiState.popularVehicles,
                    makes = uiState.makes,
                    loading = uiState.loading,
                    onSearchClick = {
                        pendingFilters = VehicleFilters()
                        openSearch(nav, pendingFilters) { pendingFilters = it }
                    },
                    onViewAllTrending = {
                        pendingFilters = VehicleFilters()
                        openSearch(nav, pendingFilters) { pendingFilters = it }
                    },
                    onVehicleClick = { nav.navigate("vehicle/${Uri.encode(it.name)}") },
                    onBrandClick = {
                        pendingFilters = VehicleFilters(make = it)
                        openSearch(nav, pendingFilters) { pendingFilters = it }
                    },
                    onCategoryClick = {
                        pendingFilters = VehicleFilters(condition = it)
                        openSearch(nav, pendingFilters) { pendingFilters = it }
                    },
                    onNotificationsClick = { nav.navigate("notifications") },
                    onBack = onBack,
                )
            }
            // initialFilters comes from pendingFilters. Search runs its own queries through the
            // shared repository and asks the view model for makes through onMakesNeeded.
            composable(MtTab.Search.route) {
                MotorsSearchScreen(
                    repository = repository,
                    makes = uiState.makes,
                    initialFilters = pendingFilters,
                    onMakesNeeded = { viewModel.loadMakes() },
                    onVehicleClick = { nav.navigate("vehicle/${Uri.encode(it.name)}") },
                )
            }
            composable(MtTab.Saved.route) {
                MtSavedCarsScreen(
                    vehicles = savedState.vehicles,
                    loading = savedState.loading,
                    onLoad = { savedViewModel.loadSaved() },
                    onVehicleClick = { nav.navigate("vehicle/${Uri.encode(it.name)}") },
                )
            }
            // Names are Uri.encode()d when building this route. A name with a space or slash still
            // forms a single path segment.
            composable(
                route = "vehicle/{name}",
                arguments = listOf(navArgument("name") { type = NavType.StringType }),
            ) { entry ->
                // Navigation has already decoded the Uri.encode()d name.
                val name = entry.arguments?.getString("name").orEmpty()
                // The saved flag is true when the name is in the saved view model's savedNames.
                MtVehicleDetailScreen(
                    vehicleName = name,
                    repo = repository,
                    saved = savedState.savedNames.contains(name),
                    loading = uiState.loading,
                    onBack = { nav.popBackStack() },
                    onToggleSaved = { savedViewModel.toggle(name) },
                    onEnquire = { payload -> viewModel.submitEnquiry(name, payload) },
                    onCompare = {
                        val match =
                            uiState.vehicles.firstOrNull { it.name == name }
                                ?: savedState.vehicles.firstOrNull { it.name == name }
                        if (match != null) {
                            // The vehicle comes from the view model's list, then from the saved
                            // list. If neither has it, nothing is added. A name already present is
                            // not added twice. For example, with two entries a new name makes
                            // three, and with three entries it is dropped.
                            val list = compareList.value
                            if (list.none { it.name == name }) {
                                if (list.size < MAX_COMPARE) compareList.value = list + match
                            }
                        }
                        nav.navigate("compare")
                    },
                    onReserve = { payload -> viewModel.reserve(name, payload) },
                )
            }
            // compareList lives in MotorsHome rather than in this entry. Picks therefore survive
            // leaving and reopening compare. Removal matches by name.
            composable("compare") {
                Scaffold(topBar = { MtTopBar("Compare Vehicles", onBack = { nav.popBackStack() }) }) { p ->
                    Box(Modifier.padding(p)) {
                        CompareVehiclesScreen(
                            vehicles = compareList.value,
                            onRemove = { v -> compareList.value = compareList.value.filter { it.name != v.name } },
                        )
                    }
                }
            }
            // LaunchedEffect(Unit) runs each time this entry enters composition, so activity
            // reloads on every visit to the tab.
            composable(MtTab.Activity.route) {
                LaunchedEffect(Unit) { viewModel.loadActivity() }
                ActivityTabs(enquiries = uiState.enquiries, reservations = uiState.reservations)
            }
            composable(MtTab.Account.route) {
                MtAccountScreen(
                    accountName = fullName,
                    email = email,
                    onMyActivityClick = { nav.navigate("my-activity") },
                    onSavedCarsClick = { nav.navigate("saved-cars") },
                    onSellYourCarClick = { nav.navigate("sell-your-car") },
                    onHelpCenterClick = { nav.navigate("help-center") },
                    onMyDetailsClick = { nav.navigate("my-details") },
                    onLogout = onLogout,
                )
            }
            // Shows the same activity data as the Activity tab, reached from Account with its own
            // top bar. It reloads on entry the same way.
            composable("my-activity") {
                LaunchedEffect(Unit) { viewModel.loadActivity() }
                Scaffold(topBar = { MtTopBar("My Activity", onBack = { nav.popBackStack() }) }) { p ->
                    Box(Modifier.padding(p)) {
                        ActivityTabs(enquiries = uiState.enquiries, reservations = uiState.reservations)
                    }
                }
            }
            // Uses the same saved-cars screen as the Saved tab, wrapped with a back bar because it
            // is reached from Account.
            composable("saved-cars") {
                Scaffold(topBar = { MtTopBar("Saved Cars", onBack = { nav.popBackStack() }) }) { p ->
                    Box(Modifier.padding(p)) {
                        MtSavedCarsScreen(
                            vehicles = savedState.vehicles,
                            loading = savedState.loading,
                            onLoad = { savedViewModel.loadSaved() },
                            onVehicleClick = { v -> nav.navigate("vehicle/${Uri.encode(v.name)}") },
                        )
                    }
                }
            }
            // onProfileUpdated runs before the pop. The caller can then refresh the fullName and
            // email passed back into MotorsHome.
            composable("my-details") {
                MtMyDetailsScreen(
                    repository = accountRepository,
                    fallbackName = fullName,
                    fallbackEmail = email,
                    onBack = { nav.popBackStack() },
                    onSaved = {
                        onProfileUpdated()
                        nav.popBackStack()
                    },
                )
            }
            // The notifications screen uses the account repository.
            composable("notifications") {
                MtNotificationsScreen(
                    repo = accountRepository,
                    onBack = { nav.popBackStack() },
                )
            }
            // The help centre route has no state here beyond its back action.
            composable("help-center") {
                MtHelpCenterScreen(onBack = { nav.popBackStack() })
            }
            // The sell-your-car route has no state here beyond its back action.
            composable("sell-your-car") {
                MtSellYourCarScreen(onBack = { nav.popBackStack() })
            }
        }
    }
}

/**
 * Used by every search entry on Home. It writes the chosen filters and then moves to Search with
 * Home kept as the only entry below it.
 */
private fun openSearch(
    nav: NavHostController,
    filters: VehicleFilters,
    setFilters: (VehicleFilters) -> Unit,
) {
    // Runs before navigate so the Search destination composes with the new filters already in
    // place.
    setFilters(filters)
    nav.navigate(MtTab.Search.route) {
        // Without inclusive, Home stays on the stack and everything above it is removed. Back from
        // Search then returns to Home.
        popUpTo(MtTab.Home.route)
        launchSingleTop = true
    }
}

private fun navigateToTab(nav: NavHostController, tab: MtTab) {
    nav.navigate(tab.route) {
        // Popping to Home with saveState keeps the stack at Home plus one tab and stores the tab
        // being left. restoreState then brings that stack back when its tab is picked again. Home
        // is the root, so picking it restores nothing: a Search from openSearch may be stored
        // under it.
        popUpTo(MtTab.Home.route) { saveState = true }
        // Picking the tab that is already on top does not push a second copy.
        launchSingleTop = true
        restoreState = tab != MtTab.Home
    }
}

/**
 * The selected tab lives in remember inside this composable. It starts at Enquiries each time the
 * hosting route enters composition. Labels show the list sizes, for example "Enquiries (2)".
 */
@Composable
private fun ActivityTabs(
    enquiries: List<EnquirySummary>,
    reservations: List<ReservationSummary>,
) {
    val tabIndex = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TabRow(selectedTabIndex = tabIndex.intValue) {
            Tab(
                selected = tabIndex.intValue == 0,
                onClick = { tabIndex.intValue = 0 },
                text = { Text("Enquiries (${enquiries.size})") },
            )
            Tab(
                selected = tabIndex.intValue == 1,
                onClick = { tabIndex.intValue = 1 },
                text = { Text("Reservations (${reservations.size})") },
            )
        }
        // Index 0 shows enquiries; the only other index, 1, shows reservations.
        if (tabIndex.intValue == 0) {
            MyEnquiriesScreen(enquiries = enquiries)
        } else {
            MyReservationsScreen(reservations = reservations)
        }
    }
}
