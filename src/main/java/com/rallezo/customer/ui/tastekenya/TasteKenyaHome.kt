/*
 * Builds the Taste Kenya storefront shell: a themed Scaffold with a bottom bar and a NavHost whose
 * routes render the shop, cart, checkout, order and account screens. Two view models hold the
 * shared state: CommerceViewModel (catalog, cart, orders, errors, payment and checkout results)
 * and WishlistViewModel (saved items and codes). Their state is read once near the top and passed
 * down to every route, while screen callbacks go back to those view models or to the
 * NavController. Errors from either view model go through one SnackbarHost and are cleared after
 * showing. Checkout runs from cart to checkout, then a pending payment goes through
 * StripeCheckoutEffect, and a success dialog routes to order tracking. An address picked on the
 * selection route is kept in local state that the checkout route reads.
 */
package com.rallezo.customer.ui.tastekenya

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import com.rallezo.customer.data.AddressRepository
import com.rallezo.customer.data.CommerceRepository
import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.data.ReviewRepository
import com.rallezo.customer.data.WishlistRepository
import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.ui.commerce.CommerceViewModel
import com.rallezo.customer.ui.commerce.StripeCheckoutEffect
import com.rallezo.customer.ui.tastekenya.components.TasteKenyaBottomNav
import com.rallezo.customer.ui.tastekenya.components.TkTab
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TasteKenyaTheme

// Routes on which the bottom navigation bar is shown.
private val topLevelRoutes = TkTab.entries.map { it.route }.toSet()

/**
 * Entry composable for the storefront; fullName and email are only passed through to screens, and
 * onBack is called when system back is pressed with nothing left to pop.
 */
@Composable
fun TasteKenyaHome(
    onBack: () -> Unit,
    fullName: String? = null,
    email: String? = null,
    onLogout: () -> Unit = {},
    onProfileUpdated: () -> Unit = {},
) {
    // The theme wraps the success dialog as well as the Scaffold, so both use the Taste Kenya
    // styling.
    TasteKenyaTheme {
        val navController = rememberNavController()
        // remember keeps one instance of each repository across recompositions for as long as
        // TasteKenyaHome stays in composition; screens that take a repo share these instances.
        val repository = remember { CommerceRepository("Taste Kenya", "Taste Kenya") }
        val reviewRepository = remember { ReviewRepository() }
        val addressRepository = remember { AddressRepository() }
        val paymentMethodRepository = remember { PaymentMethodRepository() }
        val accountRepository = remember { AccountRepository() }
        // Null means no address was picked on "addresses/select", so checkout falls back to the
        // view model's checkoutAddress; only that route's onSelect writes it.
        val selectedAddress = remember { mutableStateOf<AddressDto?>(null) }

        // The factory runs only when the current ViewModelStoreOwner has no CommerceViewModel yet;
        // that instance gets its own CommerceRepository, built here, not the remembered
        // `repository` the screens use.
        val commerceViewModel: CommerceViewModel = viewModel(
            factory = viewModelFactory {
                initializer { CommerceViewModel(CommerceRepository("Taste Kenya", "Taste Kenya")) }
            },
        )
        val wishlistViewModel: WishlistViewModel = viewModel(
            factory = viewModelFactory { initializer { WishlistViewModel(WishlistRepository()) } },
        )
        // Every route reads these two values, so a change in either view model recomposes
        // whichever screen is showing.
        val uiState = commerceViewModel.uiState
        val wishlistUi = wishlistViewModel.uiState

        // Observing the back stack as state recomposes the bottom bar on each navigation; the
        // route is the pattern (for example "product/{itemCode}"), not the filled-in path.
        val backStackEntry by navController.currentBackStackEntryAsState()
        val currentRoute = backStackEntry?.destination?.route
        val snackbarHostState = remember { SnackbarHostState() }

        // The Unit key runs the initial catalog, cart and address load once each time this
        // composable enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            commerceViewModel.refreshCommerce()
            commerceViewModel.loadCheckoutAddresses()
        }
        // Keyed on the message: showSnackbar suspends until the snackbar goes, then clearError
        // resets it to null. If a new error arrives first, the effect restarts and the old message
        // is never cleared on its own.
        LaunchedEffect(uiState.error) {
            uiState.error?.let {
                snackbarHostState.showSnackbar(it)
                commerceViewModel.clearError()
            }
        }
        // Same show-then-clear pattern as above, for wishlist errors.
        LaunchedEffect(wishlistUi.error) {
            wishlistUi.error?.let {
                snackbarHostState.showSnackbar(it)
                wishlistViewModel.clearError()
            }
        }
        // Enabled only when the current entry has nothing below it, as on Home at the start of the
        // stack; deeper in, NavHost handles back by popping, so onBack never pre-empts a pop.
        BackHandler(enabled = navController.previousBackStackEntry == null) { onBack() }

        // The payment sheet is driven by pendingPayment, and its result is passed back for the
        // view model to act on.
        StripeCheckoutEffect(pendingPayment = uiState.pendingPayment) { result ->
            commerceViewModel.onPaymentSheetResult(result)
        }

        // The dialog stays up while checkoutSuccessOrder is non-null; both actions clear it first,
        // so it closes on the next recomposition.
        uiState.checkoutSuccessOrder?.let { orderName ->
            CheckoutSuccessDialog(
                orderName = orderName,
                onTrackOrder = {
                    commerceViewModel.clearCheckoutSuccess()
                    navController.navigate("order-tracking/${Uri.encode(orderName)}") {
                        // Non-inclusive pop to Home removes cart and checkout from the stack, so
                        // back from tracking lands on Home.
                        popUpTo(TkTab.Home.route)
                    }
                },
                onDismiss = {
                    commerceViewModel.clearCheckoutSuccess()
                    navController.navigate(TkTab.Home.route) {
                        // After popping to Home, launchSingleTop stops a second Home entry from
                        // being pushed on top of the one already there.
                        popUpTo(TkTab.Home.route)
                        launchSingleTop = true
                    }
                },
            )
        }

        // The outer Scaffold's padding is applied to the NavHost and consumed as window insets, so
        // inner Scaffolds on the orders and wishlist routes do not add the same insets again.
        Scaffold(
            bottomBar = {
                if (currentRoute in topLevelRoutes) {
                    // Null cart or items gives 0; otherwise quantities are summed and converted
                    // with toInt, which drops any fraction if qty is a Double (1.5 + 2 shows as
                    // 3).
                    val cartCount = uiState.cart?.items?.sumOf { it.qty }?.toInt() ?: 0
                    TasteKenyaBottomNav(
                        currentRoute = currentRoute,
                        cartCount = cartCount,
                        onSelect = { tab ->
                            navController.navigate(tab.route) {
                                // Pops back to Home while saving the stack being left, and
                                // restoreState brings back the chosen tab's saved stack;
                                // launchSingleTop stops reselecting a tab from stacking a copy.
                                popUpTo(TkTab.Home.route) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { innerPadding ->
            NavHost(
                navController = navController,
                startDestination = TkTab.Home.route,
                modifier = Modifier.padding(innerPadding).consumeWindowInsets(innerPadding),
            ) {
                // Home is the start destination and the anchor that every tab switch pops back to.
                composable(TkTab.Home.route) {
                    TasteKenyaHomeScreen(
                        commerceState = uiState,
                        fullName = fullName,
                        wishlistedCodes = wishlistUi.wishlistedCodes,
                        onSearchClick = {
                            navController.navigate(TkTab.Search.route) {
                                popUpTo(TkTab.Home.route) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        onNotificationsClick = { navController.navigate("notifications") },
                        onCategoryClick = { category ->
                            navController.navigate("category/${Uri.encode(category.name)}")
                        },
                        onProductClick = { item -> item.item_code.openProduct(navController) },
                        onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                        onSeeAllFeatured = { navController.navigate("products") },
                        onExit = onBack,
                    )
                }
                // Search, Saved, Cart and Account are top-level tabs, so the bottom bar stays
                // visible on them.
                composable(TkTab.Search.route) {
                    SearchScreen(
                        repo = repository,
                        wishlistedCodes = wishlistUi.wishlistedCodes,
                        onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                        onProductClick = { item -> item.item_code.openProduct(navController) },
                    )
                }
                composable(TkTab.Saved.route) {
                    SavedItemsScreen(
                        items = wishlistUi.items,
                        loading = wishlistUi.loading,
                        onRefresh = { wishlistViewModel.loadWishlist() },
                        onOpenItem = { item -> item.item_code.openProduct(navController) },
                        onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                    )
                }
                // The full listing reuses CategoryListingScreen with the store name as the
                // category and a fixed title.
                composable("products") {
                    CategoryListingScreen(
                        categoryName = "Taste Kenya",
                        repo = repository,
                        wishlistedCodes = wishlistUi.wishlistedCodes,
                        onBack = { navController.popBackStack() },
                        onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                        onProductClick = { item -> item.item_code.openProduct(navController) },
                        title = "All Products",
                    )
                }
                composable(
                    "category/{name}",
                    arguments = listOf(navArgument("name") { type = NavType.StringType }),
                ) { entry ->
                    val name = entry.arguments?.getString("name").orEmpty()
                    CategoryListingScreen(
                        categoryName = name,
                        repo = repository,
                        wishlistedCodes = wishlistUi.wishlistedCodes,
                        onBack = { navController.popBackStack() },
                        onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                        onProductClick = { item -> item.item_code.openProduct(navController) },
                    )
                }
                composable(
                    "product/{itemCode}",
                    arguments = listOf(navArgument("itemCode") { type = NavType.StringType }),
                ) { entry ->
                    val code = entry.arguments?.getString("itemCode").orEmpty()
                    ProductDetailScreen(
                        itemCode = code,
                        repo = repository,
                        wishlisted = code in wishlistUi.wishlistedCodes,
                        onBack = { navController.popBackStack() },
                        onToggleWishlist = { wishlistViewModel.toggle(code) },
                        onAddToCart = { itemCode, qty -> commerceViewModel.addQuantityToCart(itemCode, qty) },
                        onViewReviews = {
                            navController.navigate("reviews/${Uri.encode(code)}")
                        },
                    )
                }
                composable(
                    "reviews/{itemCode}",
                    arguments = listOf(navArgument("itemCode") { type = NavType.StringType }),
                ) { entry ->
                    val code = entry.arguments?.getString("itemCode").orEmpty()
                    // The catalog is searched before wishlist items and the first match wins; if
                    // code "X1" is in neither, the screen title is just "X1".
                    val name = (uiState.catalog + wishlistUi.items)
                        .firstOrNull { it.item_code == code }?.item_name ?: code
                    ReviewsScreen(
                        itemCode = code,
                        itemName = name,
                        repo = reviewRepository,
                        onBack = { navController.popBackStack() },
                    )
                }
                composable(TkTab.Cart.route) {
                    // Index by item code for line lookups; if two catalog entries share a code,
                    // associateBy keeps the last.
                    val catalogByCode = uiState.catalog.associateBy { it.item_code }
                    TkCartScreen(
                        cart = uiState.cart,
                        catalogByCode = catalogByCode,
                        loading = uiState.loading,
                        onUpdateQuantity = { code, name, qty ->
                            commerceViewModel.setCartQty(code, name, qty)
                        },
                        onCheckout = { navController.navigate("checkout") },
                    )
                }
                composable("checkout") {
                    val catalogByCode = uiState.catalog.associateBy { it.item_code }
                    // A picked address overrides the view model's default; if both are null, addr
                    // is null.
                    val addr = selectedAddress.value ?: uiState.checkoutAddress
                    TkCheckoutScreen(
                        cart = uiState.cart,
                        catalogLookup = catalogByCode,
                        selectedAddress = addr,
                        loading = uiState.loading,
                        onBack = { navController.popBackStack() },
                        onChangeAddress = {
                            navController.navigate("addresses/select")
                        },
                        onChangePayment = { navController.navigate("payment-methods") },
                        onPlaceOrder = { deliveryDate ->
                            commerceViewModel.checkoutWithAddress(deliveryDate, addr?.name)
                        },
                    )
                }
                composable("addresses") {
                    AddressListScreen(
                        repo = addressRepository,
                        onBack = { navController.popBackStack() },
                    )
                }
                // Selection mode writes the picked address into state held by TasteKenyaHome, so
                // it outlives this entry and the checkout route reads it after popBackStack.
                composable("addresses/select") {
                    AddressListScreen(
                        repo = addressRepository,
                        onBack = { navController.popBackStack() },
                        selectable = true,
                        selectedName = selectedAddress.value?.name,
                        onSelect = { addr ->
                            selectedAddress.value = addr
                            navController.popBackStack()
                        },
                    )
                }
                composable("payment-methods") {
                    PaymentMethodListScreen(
                        repository = paymentMethodRepository,
                        onBack = { navController.popBackStack() },
                    )
                }
                composable("orders") {
                    // Orders reload each time this route enters composition, including on return
                    // from an order detail.
                    LaunchedEffect(Unit) { commerceViewModel.loadOrders() }
                    Scaffold(
                        topBar = {
                            TkTopBar(
                                title = "My Orders",
                                onBack = { navController.popBackStack() },
                            )
                        },
                    ) { inner ->
                        Box(Modifier.padding(inner)) {
                            // Order names are URI-encoded as route arguments, and Navigation
                            // decodes them before the detail screen reads them.
                            TkOrdersScreen(orders = uiState.orders) { order ->
                                navController.navigate("order/${Uri.encode(order.name)}")
                            }
                        }
                    }
                }
                composable(
                    "order/{name}",
                    arguments = listOf(navArgument("name") { type = NavType.StringType }),
                ) { entry ->
                    val orderName = entry.arguments?.getString("name").orEmpty()
                    // Detail links to both tracking and item reviews through encoded route
                    // arguments, as the rest of the graph does.
                    OrderDetailScreen(
                        orderName = orderName,
                        repository = repository,
                        onBack = { navController.popBackStack() },
                        onOpenTracking = {
                            navController.navigate("order-tracking/${Uri.encode(orderName)}")
                        },
                        onOpenItemReview = { code ->
                            navController.navigate("reviews/${Uri.encode(code)}")
                        },
                    )
                }
                composable(
                    "order-tracking/{name}",
                    arguments = listOf(navArgument("name") { type = NavType.StringType }),
                ) { entry ->
                    val orderName = entry.arguments?.getString("name").orEmpty()
                    OrderTrackingScreen(
                        orderName = orderName,
                        repository = repository,
                        onBack = { navController.popBackStack() },
                    )
                }
                // Account only navigates; it passes fullName and email through and hands logout
                // back to the caller.
                composable(TkTab.Account.route) {
                    AccountScreen(
                        fullName = fullName,
                        email = email,
                        onOpenOrders = { navController.navigate("orders") },
                        onOpenAddresses = { navController.navigate("addresses") },
                        onOpenPaymentMethods = { navController.navigate("payment-methods") },
                        onOpenWishlist = { navController.navigate("wishlist") },
                        onOpenHelpCenter = { navController.navigate("help-center") },
                        onOpenMyDetails = { navController.navigate("my-details") },
                        onLogout = onLogout,
                    )
                }
                // Not a top-level route, so no bottom bar shows; the saved-items list is reused
                // under its own top bar with the built-in header turned off.
                composable("wishlist") {
                    Scaffold(
                        topBar = { TkTopBar(title = "Wishlist", onBack = { navController.popBackStack() }) },
                    ) { inner ->
                        Box(Modifier.padding(inner)) {
                            SavedItemsScreen(
                                items = wishlistUi.items,
                                loading = wishlistUi.loading,
                                onRefresh = { wishlistViewModel.loadWishlist() },
                                onOpenItem = { item -> item.item_code.openProduct(navController) },
                                onToggleWishlist = { item -> wishlistViewModel.toggle(item.item_code) },
                                showHeader = false,
                            )
                        }
                    }
                }
                composable("my-details") {
                    // onProfileUpdated runs before the pop, so the caller can refresh fullName and
                    // email before Account shows again.
                    MyDetailsScreen(
                        repo = accountRepository,
                        fullName = fullName,
                        email = email,
                        onBack = { navController.popBackStack() },
                        onSaved = {
                            onProfileUpdated()
                            navController.popBackStack()
                        },
                    )
                }
                composable("notifications") {
                    NotificationsScreen(
                        repo = accountRepository,
                        onBack = { navController.popBackStack() },
                    )
                }
                // Help Center takes only a back callback and gets no repository.
                composable("help-center") {
                    HelpCenterScreen(onBack = { navController.popBackStack() })
                }
            }
        }
    }
}

/**
 * Item codes are URI-encoded so codes containing "/" or spaces stay one route segment. Navigation
 * decodes them for the product route.
 */
private fun String.openProduct(navController: NavHostController) {
    // Uri.encode turns "A/B 1" into "A%2FB%201".
    navController.navigate("product/${Uri.encode(this)}")
}

/** Tab switching as the bottom bar does it: each tab keeps its own back stack. */
internal fun navigateToTab(navController: NavHostController, tab: TkTab) {
    navController.navigate(tab.route) {
        // Saves the stack of the tab being left when popping to Home, and restoreState reinstates
        // the target tab's stack; launchSingleTop stops a reselected tab from being pushed twice.
        popUpTo(TkTab.Home.route) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
