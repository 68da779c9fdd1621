package com.rallezo.customer

import android.app.Application
import com.rallezo.customer.data.AuthRepository
import com.rallezo.customer.network.ApiClient

/**
 * Application class that holds the shared AuthRepository and initializes
 * ApiClient on start.
 */
class RealtimeApplication : Application() {
    val authRepository = AuthRepository()

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity starts, so ApiClient is ready before
        // screens call it.
        ApiClient.init(this)
    }
}
