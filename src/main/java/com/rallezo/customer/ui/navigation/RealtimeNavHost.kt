/*
 * Shows the app's top-level Compose navigation, but only after a splash screen that covers the
 * first profile refresh. RealtimeNavHost creates one AuthViewModel and one AccountRepository,
 * collects the profile, and starts at "login" or "home" depending on whether a profile exists.
 * Each route hands profile fields and view-model callbacks to its screen, and business routes
 * choose a screen from their path argument. NavigateOnAuthChange then watches the profile and
 * resets the back stack whenever the signed-in state changes.
 */
package com.rallezo.customer.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.data.AuthRepository
import com.rallezo.customer.network.ProfileMessage
import com.rallezo.customer.ui.auth.AuthViewModel
import com.rallezo.customer.ui.auth.LoginScreen
import com.rallezo.customer.ui.auth.SignupScreen
import com.rallezo.customer.ui.common.PlaceholderScreen
import com.rallezo.customer.ui.home.GroupAccountScreen
import com.rallezo.customer.ui.home.GroupMyDetailsScreen
import com.rallezo.customer.ui.home.HomeScreen
import com.rallezo.customer.ui.home.businesses
import com.rallezo.customer.ui.logistics.LogisticsHome
import com.rallezo.customer.ui.motors.MotorsHome
import com.rallezo.customer.ui.parts.PartsHome
import com.rallezo.customer.ui.splash.SplashScreen
import com.rallezo.customer.ui.tastekenya.TasteKenyaHome
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@Composable
fun RealtimeNavHost(authRepository: AuthRepository) {
    val navController = rememberNavController()
    // The factory captures the same authRepository that the splash refresh calls, and viewModel()
    // keeps a single instance across recompositions.
    val authViewModel = viewModel<AuthViewModel>(
        factory = viewModelFactory {
            initializer {
                AuthViewModel(authRepository)
            }
        },
    )
    // remember keeps one AccountRepository for this composition, and only the my-details route
    // receives it.
    val accountRepository = remember { AccountRepository() }
    val profile by authViewModel.profile.collectAsState()
    var checkedInitialSession by remember { mutableStateOf(false) }

    // The Unit key makes this run once. The refresh and the 900 ms delay run together, so a 300 ms
    // refresh still shows the splash for 900 ms, while a 2 s refresh shows it for about 2 s.
    LaunchedEffect(Unit) {
        // Let the brand splash be visible briefly even when the persisted session resolves quicker.
        val minimumSplash = async { delay(900) }
        authRepository.refreshProfile()
        minimumSplash.await()
        checkedInitialSession = true
    }
    // Returning early means the NavHost and the auth watcher are not composed until the check
    // finishes, so the start route uses the profile value available at that point.
    if (!checkedInitialSession) {
        SplashScreen()
        return
    }

    val startDestination = if (profile != null) "home" else "login"

    NavHost(navController = navController, startDestination = startDestination) {
        composable("login") {
            LoginScreen(
                uiState = authViewModel.uiState,
                onLogin = authViewModel::login,
                onGoToSignup = { navController.navigate("signup") },
            )
        }
        composable("signup") {
            SignupScreen(
                uiState = authViewModel.uiState,
                onSignup = authViewModel::signup,
                onGoToLogin = { navController.popBackStack() },
            )
        }
        composable("home") {
            HomeScreen(
                fullName = profile?.full_name,
                onSelectBusiness = { businessId -> navController.navigate("business/$businessId") },
                onAccountClick = { navController.navigate("account") },
            )
        }
        composable("account") {
            GroupAccountScreen(
                fullName = profile?.full_name,
                email = profile?.name,
                onBack = { navController.popBackStack() },
                onOpenMyDetails = { navController.navigate("my-details") },
                onLogout = authViewModel::logout,
            )
        }
        composable("my-details") {
            GroupMyDetailsScreen(
                accountRepository = accountRepository,
                fullName = profile?.full_name,
                email = profile?.name,
                onBack = { navController.popBackStack() },
                onProfileSaved = {
                    authViewModel.refreshProfile()
                    navController.popBackStack()
                },
            )
        }
        // The path segment chooses the screen, and the four known ids get dedicated homes with the
        // same back, logout and profile-refresh callbacks.
        composable("business/{businessId}") { backStackEntry ->
            val businessId = backStackEntry.arguments?.getString("businessId")
            when (businessId) {
                "parts" -> PartsHome(
                    onBack = { navController.popBackStack() },
                    fullName = profile?.full_name,
                    email = profile?.name,
                    onLogout = authViewModel::logout,
                    onProfileUpdated = authViewModel::refreshProfile,
                )
                "motors" -> MotorsHome(
                    onBack = { navController.popBackStack() },
                    fullName = profile?.full_name,
                    email = profile?.name,
                    onLogout = authViewModel::logout,
                    onProfileUpdated = authViewModel::refreshProfile,
                )
                "logistics" -> LogisticsHome(
                    onBack = { navController.popBackStack() },
                    fullName = profile?.full_name,
                    email = profile?.name,
                    onLogout = authViewModel::logout,
                    onProfileUpdated = authViewModel::refreshProfile,
                )
                "taste_kenya" -> TasteKenyaHome(
                    onBack = { navController.popBackStack() },
                    fullName = profile?.full_name,
                    email = profile?.name,
                    onLogout = authViewModel::logout,
                    onProfileUpdated = authViewModel::refreshProfile,
                )
                else -> {
                    // Any other id, including a missing argument (null), shows a placeholder
                    // titled from the matching businesses entry, or "Business" if no entry
                    // matches.
                    val title = businesses.firstOrNull { it.id == businessId }?.title ?: "Business"
                    PlaceholderScreen(title = title, onBack = { navController.popBackStack() })
                }
            }
        }
    }

    NavigateOnAuthChange(navController = navController, profile = profile)
}

@Composable
private fun NavigateOnAuthChange(navController: NavHostController, profile: ProfileMessage?) {
    // Keyed on profile, so this runs again each time the profile switches between null and a
    // value, or changes to a different object.
    LaunchedEffect(profile) {
        val currentRoute = navController.currentDestination?.route
        // The business route is matched by its pattern string because the destination's route
        // holds the template, not the filled-in id. popUpTo(0) clears the whole stack, so Back
        // cannot return to a signed-in screen after logout.
        if (profile == null && currentRoute in setOf("home", "business/{businessId}", "account", "my-details")) {
            navController.navigate("login") { popUpTo(0) }
        } else if (profile != null && (currentRoute == "login" || currentRoute == "signup")) {
            navController.navigate("home") { popUpTo(0) }
        }
    }
}
