package com.rallezo.customer.ui.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.common.MyDetailsForm
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

/**
 * Profile editing: name, mobile, and disabled email.
 * Email is used to sign in, so it is display-only here.
 */
@Composable
fun PtMyDetailsScreen(repo: AccountRepository, fullName: String?, email: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    Scaffold(topBar = { PtTopBar("My Details", onBack = onBack) }) { padding ->
        MyDetailsForm(repo, fullName, email, PtTextSecondary, onSaved, Modifier.padding(padding))
    }
}
