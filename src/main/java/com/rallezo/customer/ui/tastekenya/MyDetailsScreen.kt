package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.common.MyDetailsForm
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/**
 * Profile editing: name, mobile, and disabled email.
 * Email is used to sign in, so it is display-only here.
 */
@Composable
fun MyDetailsScreen(repo: AccountRepository, fullName: String?, email: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    Scaffold(topBar = { TkTopBar("My Details", onBack = onBack) }) { padding ->
        MyDetailsForm(repo, fullName, email, TkTextSecondary, onSaved, Modifier.padding(padding))
    }
}
