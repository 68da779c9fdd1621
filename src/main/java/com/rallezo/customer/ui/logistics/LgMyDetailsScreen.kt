/*
 * Places the shared MyDetailsForm inside the logistics Scaffold and top bar. It supplies the
 * logistics hint colour and a blue Save button. Editing, saving and error display all happen in
 * the form, which calls onSaved after the repository update succeeds.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.common.MyDetailsForm
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary

/** Profile editing: name and mobile; the sign-in e-mail is shown but can't be changed. */
@Composable
fun LgMyDetailsScreen(repository: AccountRepository, fullName: String?, email: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    // The Scaffold padding becomes the form's modifier so the fields clear the top bar.
    Scaffold(topBar = { LgTopBar("My Details", onBack) }) { padding ->
        MyDetailsForm(
            repository, fullName, email, LgTextSecondary, onSaved, Modifier.padding(padding),
            buttonColors = ButtonDefaults.buttonColors(containerColor = LgBlue),
        )
    }
}
