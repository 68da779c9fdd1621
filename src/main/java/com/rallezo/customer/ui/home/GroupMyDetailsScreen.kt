package com.rallezo.customer.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.ui.common.MyDetailsForm
import com.rallezo.customer.ui.theme.RealtimeBackground
import com.rallezo.customer.ui.theme.RealtimeTextSecondary

/**
 * Edits the group profile's name and mobile; the e-mail signs in, so it is shown only.
 * onProfileSaved runs once the server has saved them.
 */
@Composable
fun GroupMyDetailsScreen(
    accountRepository: AccountRepository,
    fullName: String?,
    email: String?,
    onBack: () -> Unit,
    onProfileSaved: () -> Unit,
) {
    Scaffold(topBar = { GroupTopBar("My Details", onBack) }, containerColor = RealtimeBackground) { padding ->
        MyDetailsForm(accountRepository, fullName, email, RealtimeTextSecondary, onProfileSaved, Modifier.padding(padding))
    }
}
