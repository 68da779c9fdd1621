/*
 * Shows a "sell your car" screen whose single button opens the device's mail app on a prefilled
 * valuation request. A Scaffold places a top bar, wired to onBack, above a centred column that
 * holds a dark rounded card and a footer note. Each click builds a new ACTION_SENDTO intent with a
 * mailto URI, a subject and a template body, then passes it to startMailApp on the current
 * context. The screen keeps no state of its own.
 */
package com.rallezo.customer.ui.motors

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallezo.customer.ui.common.startMailApp
import com.rallezo.customer.ui.motors.components.MtTopBar
import com.rallezo.customer.ui.motors.theme.MtNavyDark
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/**
 * onBack is used only as the top bar's back action; the screen has no other way to leave.
 */
@Composable
fun MtSellYourCarScreen(onBack: () -> Unit) {
    // The context is read here during composition because composition locals cannot be read inside
    // the onClick lambda, which runs outside composition.
    val context = LocalContext.current
    // The Scaffold's padding is applied before the 24dp inset so the content clears the top bar
    // and then gets its own margin.
    Scaffold(
        topBar = {
            MtTopBar(title = "Sell Your Car", onBack = onBack)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The background comes before padding, so the navy rounded shape also fills the 28dp
            // inner inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MtNavyDark, RoundedCornerShape(20.dp))
                    .padding(28.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the icon as decorative to accessibility
                // services; the heading below carries the meaning.
                Icon(
                    imageVector = Icons.Filled.DirectionsCar,
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 12.dp),
                    tint = Color.White
                )
                Text(
                    text = "Get the best value for your vehicle",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    "Tell us about your car and our team will get back to you with a fair, no-obligation offer.",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center
                )
                // ACTION_SENDTO with a mailto: URI offers the intent only to apps that handle
                // mailto links, not to every app that accepts shared content.
                Button(
                    onClick = {
                        val mailtoUri = Uri.parse("mailto:contact@dealer.example")
                        val intent = Intent(
                            /* action = */ Intent.ACTION_SENDTO,
                            /* uri = */ mailtoUri
                        ).apply {
                            putExtra(Intent.EXTRA_SUBJECT, "I'd like to sell my car")
                            // trimIndent strips the shared leading indent and the blank first and
                            // last lines. The body therefore starts at "Make/Model:", with each
                            // field on its own line and a blank line before the closing note.
                            putExtra(
                                Intent.EXTRA_TEXT,
                                """
                                Make/Model:
                                Year:
                                Mileage:
                                Condition:

                                (Tell us a bit about your car and we'll be in touch.)
                                """.trimIndent()
                            )
                        }
                        // A device with no app for mailto: links throws; the user is told so.
                        context.startMailApp(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = MtNavyDark
                    )
                ) { Text("REQUEST A VALUATION") }
            }
            // This note sits outside the card, so it appears below it in the centred outer column.
            Text(
                "We'll reply by email, usually within one business day.",
                modifier = Modifier.padding(top = 16.dp),
                color = MtTextSecondary,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
        }
    }
}
