/*
 * Builds the app's only Compose screen tree: it turns on edge-to-edge drawing, takes the
 * AuthRepository held by the application object, and passes it to the navigation host inside the
 * theme and a full-size surface.
 */
package com.rallezo.customer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.rallezo.customer.ui.navigation.RealtimeNavHost
import com.rallezo.customer.ui.theme.RealtimeTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The cast throws ClassCastException unless the running application is a
        // RealtimeApplication; reading the repository from there lets recreated activities share
        // one instance.
        val authRepo = (application as RealtimeApplication).authRepository

        setContent {
            RealtimeTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    RealtimeNavHost(authRepository = authRepo)
                }
            }
        }
    }
}
