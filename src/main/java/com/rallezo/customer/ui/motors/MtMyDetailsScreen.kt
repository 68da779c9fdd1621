/*
 * Shows the motors variant of the My Details screen. It places the shared `MyDetailsForm` in a
 * Scaffold under the motors top bar, with the motors hint color and navy buttons. `fallbackName`
 * and `fallbackEmail` only seed the form.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.common.MyDetailsForm
import com.rallezo.customer.ui.motors.components.MtTopBar
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/**
 * Profile editing: name, mobile, and the e-mail, which signs in and so is shown only.
 */
@Composable
fun MtMyDetailsScreen(
    repository: AccountRepository,
    fallbackName: String?,
    fallbackEmail: String?,
    onBack: () -> Unit,
    onSaved: () -> Unit,
) {
    // The Scaffold's padding goes to the form so its fields start below the top bar.
    Scaffold(topBar = { MtTopBar("My Details", onBack = onBack) }) { padding ->
        MyDetailsForm(
            repository, fallbackName, fallbackEmail, MtTextSecondary, onSaved, Modifier.padding(padding),
            buttonColors = ButtonDefaults.buttonColors(containerColor = MtNavy),
        )
    }
}
