/*
 * Hosts the parts storefront as one navigation graph inside a themed Scaffold. It builds three
 * view models over shared repositories and reads their state on each recomposition. It passes
 * slices of that state, plus navigation and view-model callbacks, down to each screen. Errors and
 * completed orders from the view models surface as snackbars and are then cleared. Tabs switch
 * through navigateToTab so that each tab keeps its own back stack. The bottom bar is drawn only on
 * tab routes.
 */
package com.rallezo.customer.ui.parts

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.PartsRepository
import com.rallezo.customer.data.WishlistRepository
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.ui.commerce.CartScreen
import com.rallezo.customer.ui.commerce.CommerceViewModel
import com.rallezo.customer.ui.commerce.OrdersScreen
import com.rallezo.customer.ui.commerce.StripeCheckoutEffect
import com.rallezo.customer.ui.parts.components.PartsBottomNav
import com.rallezo.customer.ui.parts.components.PtTab
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PartsTheme
import com.rallezo.customer.ui.tastekenya.WishlistViewModel

// Most parts that can be compared side by side.
private const val MAX_COMPARE = 3

// Routes that show the bottom navigation bar.
private val topLevelRoutes = PtTab.entries.map { it.route }.toSet()

/**
 * Parts storefront: bottom-nav tabs plus category, brand, product, compare and
 * vehicle-lookup screens, all sharing one cart and wishlist.
 */
@Composable
fun PartsHome(
    onBack: () -> Unit,
    fullName: String? = null,
    email: String? = null,
    onLogout: () -> Unit = {},
    onProfileUpdated: () -> Unit = {},
) {
    // Every screen and the Scaffold sit inside PartsTheme, so all destinations share its styling.
    PartsTheme {
        // rememberNavController keeps the same controller across recompositions, so the back stack
        // is not lost when state changes redraw this function.
        val nav = rememberNavController()

        // The one remembered CommerceRepository goes into both CommerceViewModel and
        // PartsViewModel. It is also handed straight to the search, product list and product
        // detail screens.
        val commerceRepo = remember { CommerceRepository("Real-Time Parts", "Real-Time Parts") }
        val partsRepo = remember { PartsRepository() }
        val accountRepo = remember { AccountRepository() }
        // The viewModel factory lambda runs only when the store holds no instance of that type
        // yet. On later calls the existing view model is returned and the lambda is skipped.
        val commerceVm: CommerceViewModel = viewModel { CommerceViewModel(commerceRepo) }
        val partsVm: PartsViewModel = viewModel { PartsViewModel(commerceRepo, partsRepo) }
        val wishlistVm: WishlistViewModel = viewModel { WishlistViewModel(WishlistRepository()) }

        // These state objects are read on every recomposition, so each screen below sees the
        // latest cart, parts, lookup and wishlist values without extra plumbing.
        val uiState = commerceVm.uiState
        val partsState = partsVm.homeState
        val lookupState = partsVm.lookupState
        val wishlistState = wishlistVm.uiState

        // Parts picked for comparison, shared by the product detail and compare screens.
        var compareSelection by remember { mutableStateOf<List<CatalogItem>>(emptyList()) }
        // Observing the back stack as state recomposes this function on every navigation. That
        // keeps currentRoute, and with it the bottom bar's visibility, current.
        val backStack by nav.currentBackStackEntryAsState()
        val currentRoute = backStack?.destination?.route

        val snackbarHost = remember { SnackbarHostState() }

        // This local wrapper gives a one-argument function, so it can be passed as ::navigateToTab
        // to the bottom bar and called from lambdas.
        fun navigateToTab(tab: PtTab) = navigateToTab(nav, tab)

        // The effect restarts whenever the order value changes. showSnackbar suspends until the
        // snackbar is dismissed, so the value is cleared only after it has been shown. Clearing
        // sets the key to null, which restarts the effect with nothing to do. A later identical
        // order value therefore shows again.
        LaunchedEffect(uiState.checkoutSuccessOrder) {
            uiState.checkoutSuccessOrder?.let { order ->
                snackbarHost.showSnackbar("Order $order placed", duration = SnackbarDuration.Short)
                commerceVm.clearCheckoutSuccess()
            }
        }
        // Same show-then-clear pattern for commerce errors. Because the key returns to null after
        // clearing, a repeated identical message still produces a new snackbar.
        LaunchedEffect(uiState.error) {
            uiState.error?.let { err ->
                snackbarHost.showSnackbar(err, duration = SnackbarDuration.Short)
                commerceVm.clearError()
            }
        }
        // Home-screen load errors from PartsViewModel share the one snackbar host with the
        // commerce and wishlist errors.
        LaunchedEffect(partsState.error) {
            partsState.error?.let { err ->
                snackbarHost.showSnackbar(err, duration = SnackbarDuration.Short)
                partsVm.clearHomeError()
            }
        }
        // Wishlist errors follow the same pattern and are cleared through the wishlist view model.
        LaunchedEffect(wishlistState.error) {
            wishlistState.error?.let { err ->
                snackbarHost.showSnackbar(err, duration = SnackbarDuration.Short)
                wishlistVm.clearError()
            }
        }
        // onPaymentSheetResult clears the pending payment, so the effect is not triggered again
        // for the same payment.
        StripeCheckoutEffect(pendingPayment = uiState.pendingPayment, onResult = commerceVm::onPaymentSheetResult)

        // The handler is enabled only when no entry lies below the current one. That is the case
        // only at the start destination, where back leaves the storefront through onBack.
        // Elsewhere the navigation library pops normally; since navigateToTab pops up to Home,
        // back from another tab returns to Home.
        BackHandler(enabled = nav.previousBackStackEntry == null) { onBack() }

        Scaffold(
            bottomBar = {
                if (currentRoute in topLevelRoutes) {
                    // The badge counts cart lines, not quantities. A cart holding 3 of one part
                    // and 1 of another shows 2, and a null cart or null item list shows 0.
                    PartsBottomNav(
                        currentRoute = currentRoute,
                        cartCount = uiState.cart?.items?.size ?: 0,
                        onSelect = ::navigateToTab,
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHost) },
        ) { pad ->
            NavHost(
                navController = nav,
                startDestination = PtTab.Home.route,
                modifier = Modifier.padding(pad).consumeWindowInsets(pad),
            ) {
                // Names and item codes are URI-encoded before they go into a route, so a "/" or
                // "?" in them cannot split the path. Navigation decodes them for the destinations.
                composable(PtTab.Home.route) {
                    // The arguments are positional, so their order must match the screen's
                    // parameters. Besides the category, part and notification links, one lambda
                    // opens the category route with a fixed group name.
                    PartsHomeScreen(
                        fullName,
                        partsState.categories,
                        partsState.popularParts,
                        partsState.loading,
                        { navigateToTab(PtTab.Search) },
                        { nav.navigate("categories") },
                        { nav.navigate("brands") },
                        { nav.navigate("vehicle-lookup") },
                        { category -> nav.navigate("category/" + Uri.encode(category.name)) },
                        { item -> nav.navigate("part/" + Uri.encode(item.item_code)) },
                        { nav.navigate("category/" + Uri.encode("Real-Time Parts")) },
                        { nav.navigate("notifications") },
                        onBack,
                    )
                }
                composable(PtTab.Search.route) {
                    // The search screen queries the commerce repository itself rather than going
                    // through a view model. It only reports the picked item back for navigation.
                    PartsSearchScreen(commerceRepo) { item ->
                        nav.navigate("part/" + Uri.encode(item.item_code))
                    }
                }
                // The Saved tab and the saved-parts route render the same screen from the same
                // wishlist state. Only saved-parts adds a top bar with back.
                composable(PtTab.Saved.route) {
                    PtSavedPartsScreen(
                        wishlistState.items,
                        wishlistState.loading,
                        wishlistVm::loadWishlist,
                        { item -> nav.navigate("part/" + Uri.encode(item.item_code)) },
                    )
                }
                composable(PtTab.Cart.route) {
                    Column {
                        PtTopBar("Your Cart")
                        // CartScreen hands back three values. The second is ignored, and itemCode
                        // is passed to setCartQty in both of its first two positions.
                        CartScreen(
                            uiState.cart,
                            uiState.loading,
                            { itemCode, _, qty -> commerceVm.setCartQty(itemCode, itemCode, qty) },
                            commerceVm::checkout,
                        )
                    }
                }
                // The Account tab opens its sub-screens as routes pushed above the tab, so they
                // sit on that tab's back stack.
                composable(PtTab.Account.route) {
                    PtAccountScreen(
                        fullName,
                        email,
                        {
                            // Navigation happens first and loading second. The orders screen opens
                            // with whatever uiState.orders holds, then recomposes when the load
                            // updates it.
                            nav.navigate("orders")
                            commerceVm.loadOrders()
                        },
                        { nav.navigate("saved-parts") },
                        { nav.navigate("help-center") },
                        { nav.navigate("my-details") },
                        onLogout,
                    )
                }
                // This route shows only uiState.orders and loads nothing itself; loading is
                // triggered from the Account tab's callback.
                composable("orders") {
                    Column {
                        PtTopBar("My Orders", { nav.popBackStack() })
                        OrdersScreen(uiState.orders)
                    }
                }
                // The padding from this inner Scaffold keeps the list below its own top bar, on
                // top of the outer Scaffold's padding.
                composable("saved-parts") {
                    Scaffold(
                        topBar = { PtTopBar("Saved Parts", { nav.popBackStack() }) },
                    ) { p ->
                        Box(Modifier.padding(p)) {
                            PtSavedPartsScreen(
                                wishlistState.items,
                                wishlistState.loading,
                                wishlistVm::loadWishlist,
                                { item -> nav.navigate("part/" + Uri.encode(item.item_code)) },
                            )
                        }
                    }
                }
                // PtMyDetailsScreen takes two callbacks. The first only goes back, while the
                // second runs after a profile update.
                composable("my-details") {
                    PtMyDetailsScreen(
                        accountRepo,
                        fullName,
                        email,
                        { nav.popBackStack() },
                        {
                            // The parent is told about the update before the screen is popped.
                            onProfileUpdated()
                            nav.popBackStack()
                        },
                    )
                }
                // The notifications screen loads through the account repository itself and only
                // needs a way back.
                composable("notifications") {
                    PtNotificationsScreen(accountRepo) { nav.popBackStack() }
                }
                composable("help-center") {
                    PtHelpCenterScreen { nav.popBackStack() }
                }
                // The category list reuses the categories already loaded for the home screen, so
                // this screen triggers no fetch.
                composable("categories") {
                    PartsCategoryListScreen(
                        partsState.categories,
                        { nav.popBackStack() },
                        { category -> nav.navigate("category/" + Uri.encode(category.name)) },
                    )
                }
                composable("brands") {
                    // A Unit key runs this once each time the destination enters composition. That
                    // includes returning to it from vehicle-lookup, so brands reload on every
                    // visit.
                    LaunchedEffect(Unit) {
                        partsVm.loadBrands()
                    }
                    PartsBrandListScreen(
                        lookupState.brands,
                        lookupState.loading,
                        { nav.popBackStack() },
                        { make ->
                            partsVm.selectMake(make)
                            // The make is selected before navigating, so the lookup screen opens
                            // with that make already in lookupState.
                            nav.navigate("vehicle-lookup")
                        },
                    )
                }
                // The group argument arrives already URI-decoded by navigation, so a name encoded
                // with "/" in it comes back whole.
                composable(
                    route = "category/{group}",
                    arguments = listOf(navArgument("group") { type = NavType.StringType })
                ) { entry ->
                    val group = entry.arguments?.getString("group") ?: ""
                    // A missing argument becomes an empty group, and the screen still opens.
                    // The same value is passed for both of the next two parameters.
                    PartsProductListScreen(
                        commerceRepo,
                        group,
                        group,
                        { nav.popBackStack() },
                        { item -> nav.navigate("part/" + Uri.encode(item.item_code)) },
                    )
                }
                // The wishlisted flag is recomputed from wishlistedCodes on each recomposition.
                // After toggle updates the wishlist state, the detail screen gets the new value.
                composable(
                    route = "part/{code}",
                    arguments = listOf(navArgument("code") { type = NavType.StringType })
                ) { entry ->
                    val code = entry.arguments?.getString("code") ?: ""
                    // The detail screen gets only the item code and fetches the part itself
                    // through commerceRepo.
                    PartsProductDetailScreen(
                        code,
                        commerceRepo,
                        code in wishlistState.wishlistedCodes,
                        { wishlistVm.toggle(code) },
                        { nav.popBackStack() },
                        { itemCode -> commerceVm.addItemToCart(itemCode) },
                        { part ->
                            // Already-picked parts are not added twice; a full tray just opens the comparison.
                            if (compareSelection.none { it.item_code == part.item_code } &&
                                compareSelection.size < MAX_COMPARE
                            ) {
                                // Worked example: with [A, B] chosen, picking C gives [A, B, C].
                                // Picking D then leaves it unchanged because the size is already
                                // 3, and picking A again is skipped as a duplicate. A new list is
                                // assigned so that the state change triggers recomposition.
                                compareSelection = compareSelection + part
                            }
                            // Navigation runs whether or not the part was added. Without
                            // launchSingleTop, each pick pushes another compare entry.
                            nav.navigate("compare")
                        },
                    )
                }
                // compareSelection lives in PartsHome through remember, not in this destination.
                // It therefore survives leaving and reopening the compare screen within the same
                // composition.
                composable("compare") {
                    Scaffold(
                        topBar = { PtTopBar("Compare Parts", { nav.popBackStack() }) },
                    ) { p ->
                        Box(Modifier.padding(p)) {
                            // Removal filters by item_code, so every entry with that code goes.
                            // Adding a part to the cart leaves it in the comparison.
                            PartsCompareScreen(
                                compareSelection,
                                { part -> compareSelection = compareSelection.filter { it.item_code != part.item_code } },
                                { part -> commerceVm.addItemToCart(part.item_code) },
                            )
                        }
                    }
                }
                // The lookup screen receives the view model's methods directly and reads all its
                // data from lookupState. Every step of the make, model, vehicle and VIN flow
                // therefore updates that one state object.
                composable("vehicle-lookup") {
                    PartsVehicleLookupScreen(
                        lookupState,
                        { nav.popBackStack() },
                        partsVm::loadBrands,
                        partsVm::selectMake,
                        partsVm::selectModel,
                        partsVm::findByVehicle,
                        partsVm::lookupVin,
                        { part -> commerceVm.addItemToCart(part.item_code) },
                    )
                }
            }
        }
    }
}

// Switches tabs while keeping each tab's own back stack.
fun navigateToTab(navController: NavHostController, tab: PtTab) {
    // Example: from Home, open Search and then part/X, then tap Cart. Search and part/X are saved
    // and popped, and Cart is pushed above Home. Tapping Search again saves Cart and restores
    // Search with part/X on top. Tapping the current tab does not push a duplicate.
    navController.navigate(tab.route) {
        popUpTo(PtTab.Home.route) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
