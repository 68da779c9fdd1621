/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): sign-up, profile and
 * notifications of the signed-in customer.
 */
package stubs.backend

import com.rallezo.customer.network.NotificationDto
import com.rallezo.customer.network.ProfileMessage
import com.rallezo.customer.network.SignupMessage
import com.rallezo.customer.network.UpdateProfileMessage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonPrimitive

private const val AUTH = "realtime_group.api.v1.customer_auth."
private const val ACCOUNT = "realtime_group.api.v1.customer_account."

/** Now, as Frappe writes datetimes. */
fun frappeNow(minusHours: Long = 0): String =
    LocalDateTime.now().minusHours(minusHours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** Notifications by user e-mail; each new user starts with a welcome one. */
private val notifications = HashMap<String, MutableList<NotificationDto>>()

fun FrappeStandIn.notify(user: User, subject: String, content: String, hoursAgo: Long = 0) {
    val list = notifications.getOrPut(user.email) { mutableListOf() }
    list.add(0, NotificationDto("NOTIF-${user.customer}-${list.size + 1}", subject, content, 0, frappeNow(hoursAgo)))
}

internal fun FrappeStandIn.accountMethods() {
    users.forEach {
        notify(it, "Welcome to Rallezo", "Your account is ready for all four businesses.", hoursAgo = 50)
        notify(it, "Your order has shipped", "Order SO-0001 is on its way.", hoursAgo = 3)
    }

    method(AUTH + "signup") { call ->
        val email = call.required("email").trim()
        val password = call.required("password")
        val fullName = call.required("full_name").trim()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw FrappeError(417, "ValidationError", "$email is not a valid email address")
        }
        if (users.any { it.email.equals(email, ignoreCase = true) }) {
            throw FrappeError(409, "DuplicateEntryError", "An account with $email already exists. Please log in.")
        }
        if (password.length < 8) {
            throw FrappeError(417, "ValidationError", "Password must be at least 8 characters long")
        }
        val user = User(email, password, fullName, call.optional("mobile_no"), "CUST-%04d".format(users.size + 1))
        users.add(user)
        notify(user, "Welcome to Rallezo", "Your account is ready for all four businesses.")
        // A new account is signed in at once, as the app loads the profile right after.
        call.startSession(user)
        encode(SignupMessage(user.customer))
    }
    method(AUTH + "get_my_profile") { call ->
        val user = call.user
        encode(ProfileMessage(user.email, user.fullName, user.customer))
    }
    method(ACCOUNT + "update_my_profile") { call ->
        val user = call.user
        val fullName = call.required("full_name").trim()
        user.fullName = fullName
        user.mobileNo = call.optional("mobile_no")
        encode(UpdateProfileMessage(user.fullName))
    }
    method(ACCOUNT + "get_my_notifications") { call ->
        encode(notifications[call.user.email].orEmpty())
    }
    method(ACCOUNT + "get_unread_notification_count") { call ->
        JsonPrimitive(notifications[call.user.email].orEmpty().count { it.read == 0 })
    }
    method(ACCOUNT + "mark_notification_read") { call ->
        val list = notifications[call.user.email] ?: mutableListOf()
        val name = call.required("name")
        val index = list.indexOfFirst { it.name == name }
        if (index < 0) throw FrappeError(404, "DoesNotExistError", "Notification $name not found")
        list[index] = list[index].copy(read = 1)
        JsonPrimitive("ok")
    }
    method(ACCOUNT + "mark_all_notifications_read") { call ->
        notifications[call.user.email]?.replaceAll { it.copy(read = 1) }
        JsonPrimitive("ok")
    }
}
