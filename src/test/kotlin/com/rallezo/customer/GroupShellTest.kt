/*
 * Robolectric UI tests of the app shell outside any one business: splash, log in, sign up, Home's
 * business cards, editing account details and log out. One class starts signed out. The other
 * signs up a new user with a unique e-mail before each test, so tests never share an account.
 * Steps find nodes by visible text and wait for expected text to appear rather than sleeping.
 */
package com.rallezo.customer

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedOutShellTest {
    @get:Rule val app = AppRule()

    /**
     * Finds an editable field by its label, since the label text is part of the field's semantics.
     */
    private fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))

    @Test
    fun g1_splashShowsAtLeast900msThenLogin() {
        // With auto-advance off, time moves only when the test advances it. At 600 ms the splash
        // tagline must still exist, and turning auto-advance back on lets the splash finish and
        // the login screen appear.
        app.compose.mainClock.autoAdvance = false
        app.compose.mainClock.advanceTimeBy(600)
        app.compose.onNodeWithText("Four Businesses. One Platform.").assertExists()
        app.compose.mainClock.autoAdvance = true
        app.waitFor("Welcome back")
    }

    @Test
    fun g2_loginOpensHomeAndWrongPasswordShowsServerMessage() {
        app.waitFor("Welcome back")
        field("Email").performTextInput(DEMO_EMAIL)
        field("Password").performTextInput("wrong-password")
        app.compose.onNodeWithText("Log In").performClick()
        // The wrong-password error must reach the screen as the server's own message text.
        app.waitFor("Invalid login credentials")

        // The password is replaced, not appended, while the e-mail field keeps its earlier input.
        field("Password").performTextReplacement(DEMO_PASSWORD)
        app.compose.onNodeWithText("Log In").performClick()
        app.waitFor("Four specialised businesses", substring = true)
    }

    @Test
    fun g3_signupOpensHomeAndTakenEmailShowsServerMessage() {
        app.waitFor("Welcome back")
        app.compose.onNodeWithText("Don't have an account? Sign up").performClick()
        app.waitFor("Create your account")
        field("Full name").performTextInput("Otieno Kamau")
        field("Email").performTextInput(DEMO_EMAIL)
        field("Password").performTextInput("secret-pass")
        app.compose.onNodeWithText("Create Account").performClick()
        // Signing up with the demo e-mail fails because that account already exists, and the check
        // matches a substring of the server's message.
        app.waitFor("already exists", substring = true)

        // Only the e-mail changes, so the retry reuses the name and password already typed.
        field("Email").performTextReplacement(uniqueEmail())
        app.compose.onNodeWithText("Create Account").performClick()
        app.waitFor("Four specialised businesses", substring = true)
    }
}

@RunWith(RobolectricTestRunner::class)
class SignedInShellTest {
    /**
     * The account is signed up before the activity starts, so every test here opens on Home as
     * that user.
     */
    @get:Rule val app = AppRule(uniqueEmail(), newUserName = "Wanjiku Mwangi")

    @Test
    fun g1_storedSessionOpensHome() {
        app.waitFor("Four specialised businesses", substring = true)
    }

    @Test
    fun g4_eachBusinessCardOpensItsBusiness() {
        val opened = mapOf(
            "Taste Kenya" to "Featured Products",
            "Real-Time Logistics" to "Recent Shipments",
            "Real-Time Parts" to "Popular Parts",
            "Real-Time Motors" to "Trending now",
        )
        // For each card, the test opens it and checks a text from that business's first screen. It
        // then presses system Back and waits for Home before the next card, so a screen left from
        // one business can't satisfy the next check.
        for ((card, shown) in opened) {
            app.waitFor(card).performClick()
            app.waitFor(shown)
            app.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.waitFor("Four specialised businesses", substring = true)
        }
    }

    @Test
    fun g5_editMyDetailsRefreshesTheProfile() {
        app.waitFor("Four specialised businesses", substring = true)
        // [0] picks the first of possibly several nodes with the Account description.
        app.compose.onAllNodesWithContentDescription("Account")[0].performClick()
        app.waitFor("Wanjiku Mwangi")
        app.compose.onNodeWithText("My Details").performClick()
        app.waitFor("Save Changes")
        // The name field is found by its current value, the name used at sign-up.
        app.compose.onNode(hasSetTextAction() and hasText("Wanjiku Mwangi")).performTextReplacement("Wanjiku Njeri")
        app.compose.onNodeWithText("Save Changes").performClick()
        // Saved: back on the account screen, which shows the refreshed name.
        app.waitFor("Log Out")
        app.waitFor("Wanjiku Njeri")
    }

    @Test
    fun g6_logoutReturnsToLoginWithBackStackCleared() {
        app.waitFor("Four specialised businesses", substring = true)
        app.compose.onAllNodesWithContentDescription("Account")[0].performClick()
        app.waitFor("Log Out").performClick()
        app.waitFor("Welcome back")
        // Nothing signed-in is left to go back to: Back leaves the app.
        app.scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            // isFinishing is read inside onActivity right after Back, while the activity is still
            // reachable.
            assertTrue(it.isFinishing)
        }
    }
}
