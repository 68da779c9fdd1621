package com.rallezo.customer.data

import com.rallezo.customer.network.ApiClient
import com.rallezo.customer.network.FrappeApi
import com.rallezo.customer.network.NotificationDto
import com.rallezo.customer.network.NotificationNameBody
import com.rallezo.customer.network.UpdateProfileBody
import com.rallezo.customer.network.frappeMessage
import retrofit2.HttpException
import java.io.IOException

/**
 * Notifications and profile updates for the signed-in account.
 * Profile update failures surface as a plain Exception carrying Frappe's
 * own human-readable message (frappeMessage), so the UI can show it directly.
 */
class AccountRepository {

    /**
     * A getter, not a stored field, so ApiClient.api is read on every call rather than once when
     * this repository is created.
     */
    private val api: FrappeApi get() = ApiClient.api

    suspend fun getNotifications(): List<NotificationDto> = api.getMyNotifications().message

    suspend fun getUnreadCount(): Int = api.getUnreadNotificationCount().message

    suspend fun markRead(name: String) {
        api.markNotificationRead(NotificationNameBody(name))
    }

    suspend fun markAllRead() {
        api.markAllNotificationsRead()
    }

    /** Saves the account's name and mobile number; a blank mobile number is sent as null. */
    @Throws(IOException::class)
    suspend fun updateProfile(
        fullName: String,
        mobileNo: String?,
    ): String {
        try {
            return api.updateMyProfile(
                UpdateProfileBody(
                    fullName,
                    mobileNo?.ifBlank { null },
                )
            ).message.full_name
        } catch (e: HttpException) {
            // Only HTTP error responses are rewrapped, with the fallback text used when no server
            // message is found. IOException propagates unchanged, so callers can still tell
            // network failures apart.
            throw Exception(e.frappeMessage("Could not save your details."))
        }
    }
}
