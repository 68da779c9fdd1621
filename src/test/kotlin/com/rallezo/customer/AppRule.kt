package com.rallezo.customer

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.rallezo.customer.data.AuthRepository
import com.rallezo.customer.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import stubs.backend.FrappeStandIn

const val DEMO_EMAIL = "demo@rallezo.test"
const val DEMO_PASSWORD = "demo1234"

/**
 * Starts MainActivity against the backend stand-in, signed out, or signed in as [email] when it
 * is given (a stored session, as the app finds it after an earlier log in); with [newUserName]
 * that account is first signed up.
 */
class AppRule(
    val email: String? = null,
    private val newUserName: String? = null,
    private val password: String = DEMO_PASSWORD,
) : TestRule {
    val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> = createAndroidComposeRule<MainActivity>()

    private val session = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FrappeStandIn.shared
                ApiClient.init(ApplicationProvider.getApplicationContext())
                ApiClient.clearSession()
                // A device resumes a screen's coroutine on the main thread after a network call; the
                // compose rule's unconfined effect dispatcher resumes it on OkHttp's thread, where
                // navigating (e.g. back after My Details' Save) trips the lifecycle's main-thread
                // check. The check is lifted, as androidx's InstantTaskExecutorRule does.
                ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
                    override fun executeOnDiskIO(runnable: Runnable) = DefaultTaskExecutor().executeOnDiskIO(runnable)
                    override fun postToMainThread(runnable: Runnable) = DefaultTaskExecutor().postToMainThread(runnable)
                    override fun isMainThread() = true
                })
                if (email != null) runBlocking {
                    if (newUserName != null) AuthRepository().signup(email, password, newUserName, null)
                    else AuthRepository().login(email, password)
                }
                try {
                    base.evaluate()
                } finally {
                    ArchTaskExecutor.getInstance().setDelegate(null)
                }
            }
        }
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(session).around(compose).apply(base, description)

    /** Waits until the app's calls have settled: none has reached the stand-in for 300 ms. */
    fun settle() = compose.waitUntil(10_000) { System.nanoTime() - FrappeStandIn.shared.lastRequestAt > 300_000_000 }

    /** Waits, up to 10 s, for [text] to show, and returns its node. */
    fun waitFor(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        try {
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("\"$text\" not shown; the screen holds:\n" + compose.onRoot().printToString(), e)
        }
        return compose.onAllNodes(hasText(text, substring))[0]
    }

    val scenario: ActivityScenario<MainActivity> get() = compose.activityRule.scenario
}

/** A new e-mail for each call, so sign-ups never clash across tests. */
fun uniqueEmail(): String = "user${System.nanoTime()}@rallezo.test"
