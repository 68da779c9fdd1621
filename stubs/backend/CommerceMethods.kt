/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): the shop of each company (catalog
 * by item group, reviews, cart, checkout, orders and their tracking, wishlist, addresses, saved
 * cards and Stripe payments), seeded with Taste Kenya's items and the demo customer's orders.
 *
 * The catalog is shared by every business: another area seeds its own items from its own file,
 * before or after commerceMethods() runs, by adding its groups to [itemGroups] (a root group such
 * as "Real-Time Parts" with parent null, then its sub-groups), its items to [catalogItems] (an
 * item's item_group is one of those groups; its image a "/files/<name>" path whose bytes go in
 * `files`, e.g. from [solidPng]) and, if it likes, more pictures to [itemImages] and reviews to
 * [itemReviews]. get_catalog, get_categories, get_item, the cart and checkout then serve them.
 */
package stubs.backend

import com.rallezo.customer.network.AddressDto
import com.rallezo.customer.network.CanReviewMessage
import com.rallezo.customer.network.CartDto
import com.rallezo.customer.network.CartItemDto
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CategoryDto
import com.rallezo.customer.network.CheckoutMessage
import com.rallezo.customer.network.ConfirmPaymentMessage
import com.rallezo.customer.network.DeleteAddressMessage
import com.rallezo.customer.network.ItemDetail
import com.rallezo.customer.network.ItemImage
import com.rallezo.customer.network.ItemReviewDto
import com.rallezo.customer.network.ItemReviewsMessage
import com.rallezo.customer.network.OrderDetail
import com.rallezo.customer.network.OrderItemDto
import com.rallezo.customer.network.OrderSummary
import com.rallezo.customer.network.OrderTracking
import com.rallezo.customer.network.PaymentIntentMessage
import com.rallezo.customer.network.PaymentMethodDto
import com.rallezo.customer.network.SetupIntentMessage
import com.rallezo.customer.network.ToggleWishlistMessage
import com.rallezo.customer.network.TrackingStage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val DATA = "realtime_group.api.v1.customer_data."
private const val ADDRESS = "realtime_group.api.v1.customer_address."
private const val PAYMENTS = "realtime_group.api.v1.customer_payments."
private const val PUBLISHABLE_KEY = "pk_test_standin"

/**
 * Stands in for Stripe's own servers, which the backend and the app's PaymentSheet both talk to:
 * the intents by client secret. The PaymentSheet stand-in confirms one when a test makes it
 * answer Completed; a confirmed setup intent saves Stripe's test card to the customer.
 */
object StripeSide {
    /**
     * Unlike a Stripe intent, whose status moves through several states and whose payment intent
     * carries an amount and currency, this one holds only a succeeded flag, the customer's e-mail
     * and, for a payment, the order name.
     */
    class Intent(val id: String, val clientSecret: String, val email: String, val setup: Boolean, val order: String?) {
        var succeeded = false
        var saved = false
    }

    val intents = HashMap<String, Intent>()

    fun create(email: String, setup: Boolean, order: String? = null): Intent {
        val id = (if (setup) "seti_" else "pi_") + UUID.randomUUID().toString().replace("-", "").take(14)
        return Intent(id, id + "_secret_" + UUID.randomUUID().toString().take(8), email, setup, order)
            .also { intents[it.clientSecret] = it }
    }

    fun confirm(clientSecret: String) {
        // An unknown client secret is silently ignored here, where Stripe answers with an error.
        // Confirming checks no card and needs no authentication step: the intent simply becomes
        // succeeded.
        intents[clientSecret]?.succeeded = true
    }
}

internal class ItemGroup(val name: String, val parent: String?, val image: String? = null)

private class ShopOrder(
    val name: String,
    val email: String,
    val company: String,
    val transactionDate: LocalDate,
    val deliveryDate: LocalDate,
    val items: List<OrderItemDto>,
    val address: String?,
) {
    var paidOn: LocalDate? = null
    var dispatchedOn: LocalDate? = null
    var deliveredOn: LocalDate? = null
    val status: String
        get() = when {
            deliveredOn != null -> "Completed"
            paidOn != null -> "To Deliver"
            else -> "To Deliver and Bill"
        }
    val total: Double get() = items.sumOf { it.amount }
}

/** Item groups of every business; a root group has no parent. */
internal val itemGroups = mutableListOf<ItemGroup>()

/** Items of every business; avg_rating and review_count are worked out from [itemReviews]. */
internal val catalogItems = mutableListOf<CatalogItem>()

/** Extra pictures of an item, by item code (the item's own image is shown when none). */
internal val itemImages = HashMap<String, MutableList<ItemImage>>()

/** Reviews by item code, newest first. */
internal val itemReviews = HashMap<String, MutableList<ItemReviewDto>>()

private val carts = HashMap<Pair<String, String>, MutableList<CartItemDto>>()
private val orders = mutableListOf<ShopOrder>()
private val wishlists = HashMap<String, MutableList<String>>()
private val addresses = HashMap<String, MutableList<AddressDto>>()
private val cards = HashMap<String, MutableList<PaymentMethodDto>>()
private var counter = 0

private fun next(): Int = ++counter

/** A tiny PNG of one colour (0xRRGGBB), for the stand-in's generated images. */
fun solidPng(rgb: Int, size: Int = 8): ByteArray {
    fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val body = type.toByteArray() + data
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(body)
        out.write(java.nio.ByteBuffer.allocate(4).putInt(CRC32().apply { update(body) }.value.toInt()).array())
    }
    val header = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size)
        .put(8).put(2).put(0).put(0).put(0).array()
    val row = byteArrayOf(0) + ByteArray(size * 3) { i -> (rgb shr (16 - 8 * (i % 3)) and 0xFF).toByte() }
    val pixels = ByteArrayOutputStream().also { b -> DeflaterOutputStream(b).use { d -> repeat(size) { d.write(row) } } }
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    chunk(out, "IHDR", header)
    chunk(out, "IDAT", pixels.toByteArray())
    chunk(out, "IEND", ByteArray(0))
    return out.toByteArray()
}

private fun groupAndBelow(group: String): Set<String> {
    val found = mutableSetOf(group)
    var grew = true
    while (grew) grew = found.addAll(itemGroups.filter { it.parent in found }.map { it.name })
    return found
}

private fun rated(item: CatalogItem): CatalogItem {
    val reviews = itemReviews[item.item_code].orEmpty()
    if (reviews.isEmpty()) return item
    val avg = (reviews.sumOf { it.rating }.toDouble() / reviews.size * 10).roundToInt() / 10.0
    return item.copy(avg_rating = avg, review_count = reviews.size)
}

private fun item(code: String): CatalogItem =
    catalogItems.firstOrNull { it.item_code == code }?.let(::rated)
        ?: throw FrappeError(404, "DoesNotExistError", "Item $code not found")

private fun order(call: Call, name: String): ShopOrder =
    orders.firstOrNull { it.name == name && it.email == call.user.email }
        ?: throw FrappeError(404, "DoesNotExistError", "Sales Order $name not found")

private fun ShopOrder.summary() =
    OrderSummary(name, status, transactionDate.toString(), deliveryDate.toString(), "GBP", total)

private fun cartOf(call: Call, company: String): CartDto =
    CartDto(call.user.customer, company, "Draft", carts[call.user.email to company].orEmpty())

private fun flag(call: Call, key: String): Boolean = call.optional(key).let { it == "true" || it == "1" }

private fun FrappeStandIn.seedTasteKenya() {
    fun group(name: String, parent: String?, rgb: Int) {
        val file = "group-" + name.lowercase().replace(Regex("[^a-z]+"), "-") + ".png"
        files[file] = solidPng(rgb)
        itemGroups.add(ItemGroup(name, parent, "/files/$file"))
    }
    fun add(code: String, name: String, group: String, rate: Double, uom: String, rgb: Int, description: String, brand: String) {
        val file = code.lowercase() + ".png"
        files[file] = solidPng(rgb)
        files[code.lowercase() + "-2.png"] = solidPng(rgb xor 0x303030)
        catalogItems.add(CatalogItem(code, name, group, "/files/$file", uom, rate, description, brand = brand))
        itemImages[code] = mutableListOf(
            ItemImage("$code-1", "/files/$file"),
            ItemImage("$code-2", "/files/" + code.lowercase() + "-2.png"),
        )
    }
    group("Taste Kenya", null, 0x1B4332)
    group("Pantry", "Taste Kenya", 0xD4A24C)
    group("Flour & Grains", "Pantry", 0xE9D8A6)
    group("Spices", "Pantry", 0xBB3E03)
    group("Snacks", "Taste Kenya", 0xEE9B00)
    group("Crisps", "Snacks", 0xF4A261)
    group("Sweets", "Snacks", 0xE76F51)
    group("Drinks", "Taste Kenya", 0x2D6A4F)
    group("Tea & Coffee", "Drinks", 0x6F4518)
    group("Juices", "Drinks", 0xFFB703)
    add("TK-UGALI", "Jogoo Maize Flour 2kg", "Flour & Grains", 4.99, "Nos", 0xF1E3C8, "Finely milled white maize flour for soft, smooth ugali.", "Jogoo")
    add("TK-CHAPATI", "Exe Chapati Flour 2kg", "Flour & Grains", 5.49, "Nos", 0xEDE0D4, "Home-baking wheat flour for layered chapati.", "Exe")
    add("TK-PILAU", "Pilau Masala 100g", "Spices", 2.49, "Nos", 0x9C6644, "A warm blend of cumin, cardamom, cinnamon and cloves for pilau rice.", "Tropical Heat")
    add("TK-ROYCO", "Royco Mchuzi Mix 200g", "Spices", 3.29, "Nos", 0xC1121F, "Beef-flavoured seasoning for stews and mchuzi.", "Royco")
    add("TK-CRISPS", "Cassava Crisps 150g", "Crisps", 2.19, "Nos", 0xFFD166, "Crunchy salted cassava crisps, fried in small batches.", "Tropical Heat")
    add("TK-MANDAZI", "Mandazi Mix 500g", "Sweets", 3.99, "Nos", 0xF6BD60, "Just add water for light, coconut-scented mandazi.", "Taste Kenya")
    add("TK-KETEPA", "Kericho Gold Tea 100 bags", "Tea & Coffee", 6.49, "Nos", 0x7F4F24, "Rich black tea from the Kericho highlands.", "Kericho Gold")
    add("TK-DORMANS", "Dormans Ground Coffee 250g", "Tea & Coffee", 7.99, "Nos", 0x3E2723, "Medium-roast Kenyan arabica, ground for the cafetière.", "Dormans")
    add("TK-MANGO", "Afia Mango Juice 1L", "Juices", 2.99, "Nos", 0xFFAA00, "Mango nectar made with ripe Kenyan mangoes.", "Afia")

    fun review(code: String, customer: String, name: String, rating: Int, comment: String, daysAgo: Long) {
        itemReviews.getOrPut(code) { mutableListOf() }
            .add(ItemReviewDto("REV-%04d".format(next()), customer, name, rating, comment, frappeNow(daysAgo * 24)))
    }
    review("TK-UGALI", "CUST-0900", "Wanjiru K.", 5, "Just like home - smooth ugali every time.", 9)
    review("TK-UGALI", "CUST-0901", "Otieno M.", 4, "Good flour, quick delivery.", 6)
    review("TK-UGALI", "CUST-0001", "Amina Wanjiru", 5, "Our weekly staple.", 4)
    review("TK-KETEPA", "CUST-0902", "Njeri W.", 5, "The best tea for chai.", 12)
    review("TK-PILAU", "CUST-0903", "Hassan A.", 5, "Fragrant and fresh.", 8)
    review("TK-PILAU", "CUST-0901", "Otieno M.", 4, "Great in pilau and stews.", 2)
    review("TK-DORMANS", "CUST-0900", "Wanjiru K.", 4, "Smooth and strong.", 15)
    review("TK-ROYCO", "CUST-0904", "Kamau J.", 3, "Good, a little salty.", 20)

    val demo = users.first().email
    val today = LocalDate.now()
    fun line(code: String, qty: Double) = item(code).let { OrderItemDto(code, it.item_name, qty, it.rate, it.rate * qty, it.image) }
    orders.add(ShopOrder("SO-0001", demo, "Taste Kenya", today.minusDays(2), today.plusDays(1),
        listOf(line("TK-PILAU", 3.0), line("TK-DORMANS", 1.0)), "ADDR-DEMO-1").apply {
        paidOn = today.minusDays(2); dispatchedOn = today
    })
    orders.add(ShopOrder("SO-0002", demo, "Taste Kenya", today.minusDays(20), today.minusDays(17),
        listOf(line("TK-UGALI", 2.0), line("TK-KETEPA", 1.0)), "ADDR-DEMO-1").apply {
        paidOn = today.minusDays(20); dispatchedOn = today.minusDays(18); deliveredOn = today.minusDays(17)
    })
    counter = 2
    addresses[demo] = mutableListOf(
        AddressDto("ADDR-DEMO-1", "Home", "12 Baker Street", "Flat 3", "London", "NW1 6XE", 1),
        AddressDto("ADDR-DEMO-2", "Work", "1 Canada Square", null, "London", "E14 5AB", 0),
    )
    cards[demo] = mutableListOf(
        PaymentMethodDto("pm_demo_visa", "visa", "4242", 12, today.year + 2, is_default = true),
        PaymentMethodDto("pm_demo_mc", "mastercard", "4444", 8, today.year + 1),
    )
}

internal fun FrappeStandIn.commerceMethods() {
    seedTasteKenya()

    // ---- Catalog and reviews ----
    method(DATA + "get_catalog") { call ->
        val groups = groupAndBelow(call.required("item_group"))
        val search = call.optional("search")?.trim()?.lowercase()
        encode(catalogItems.filter { it.item_group in groups }
            .filter { search == null || listOfNotNull(it.item_name, it.item_code, it.description, it.brand).any { f -> search in f.lowercase() } }
            .map(::rated))
    }
    method(DATA + "get_categories") { call ->
        val parent = call.optional("item_group") ?: "Taste Kenya"
        encode(itemGroups.filter { it.parent == parent }.map { CategoryDto(it.name, it.image) })
    }
    method(DATA + "get_item") { call ->
        val it = item(call.required("item_code"))
        encode(ItemDetail(it.item_code, it.item_name, it.item_group, it.image, it.stock_uom, it.description, it.rate,
            itemImages[it.item_code].orEmpty(), it.avg_rating, it.review_count, it.brand))
    }
    method(DATA + "get_item_images") { call ->
        encode(itemImages[item(call.required("item_code")).item_code].orEmpty())
    }
    method(DATA + "get_item_reviews") { call ->
        val it = item(call.required("item_code"))
        encode(ItemReviewsMessage(itemReviews[it.item_code].orEmpty().sortedByDescending { r -> r.creation }, it.avg_rating, it.review_count))
    }
    method(DATA + "can_review_item") { call ->
        val code = item(call.required("item_code")).item_code
        val user = call.user
        val order = orders.lastOrNull { o -> o.email == user.email && o.items.any { it.item_code == code } }
        encode(when {
            itemReviews[code].orEmpty().any { it.customer == user.customer } ->
                CanReviewMessage(false, "You have already reviewed this item")
            order == null -> CanReviewMessage(false, "Only customers who ordered this item can review it")
            else -> CanReviewMessage(true, sales_order = order.name)
        })
    }
    method(DATA + "create_review") { call ->
        val user = call.user
        val code = item(call.required("item_code")).item_code
        val order = order(call, call.required("sales_order"))
        if (order.items.none { it.item_code == code }) {
            throw FrappeError(417, "ValidationError", "Sales Order ${order.name} does not include item $code")
        }
        if (itemReviews[code].orEmpty().any { it.customer == user.customer }) {
            throw FrappeError(409, "DuplicateEntryError", "You have already reviewed this item")
        }
        val rating = call.number("rating")?.toInt()?.takeIf { it in 1..5 }
            ?: throw FrappeError(417, "ValidationError", "Rating must be between 1 and 5")
        val review = ItemReviewDto("REV-%04d".format(next()), user.customer, user.fullName, rating, call.optional("comment"), frappeNow())
        itemReviews.getOrPut(code) { mutableListOf() }.add(review)
        encode(review)
    }

    // ---- Cart, checkout and orders ----
    method(DATA + "get_my_cart") { call -> encode(cartOf(call, call.required("company"))) }
    method(DATA + "update_my_cart") { call ->
        val company = call.required("company")
        val lines = (call.args["items"] as? JsonArray).orEmpty().map { it.jsonObject }.mapNotNull { line ->
            val code = line["item_code"]?.jsonPrimitive?.contentOrNull
                ?: throw FrappeError(417, "ValidationError", "Missing value for item_code")
            val qty = line["qty"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull() ?: 0.0
            if (qty <= 0) null else item(code).let { CartItemDto(it.item_code, it.item_name, qty) }
        }
        carts[call.user.email to company] = lines.toMutableList()
        encode(cartOf(call, company))
    }
    method(DATA + "checkout") { call ->
        val user = call.user
        val company = call.required("company")
        val date = try { LocalDate.parse(call.required("delivery_date")) } catch (e: DateTimeParseException) {
            throw FrappeError(417, "ValidationError", "Delivery date is not a valid date")
        }
        if (date.isBefore(LocalDate.now())) throw FrappeError(417, "ValidationError", "Delivery date cannot be in the past")
        val lines = carts[user.email to company].orEmpty()
        if (lines.isEmpty()) throw FrappeError(417, "ValidationError", "Your cart is empty")
        val mine = addresses[user.email].orEmpty()
        val address = call.optional("address")?.let { name -> mine.firstOrNull { it.name == name }?.name
            ?: throw FrappeError(404, "DoesNotExistError", "Address $name not found") }
            ?: mine.firstOrNull { it.is_primary_address == 1 }?.name
            ?: throw FrappeError(417, "ValidationError", "Please add a delivery address before placing your order")
        val order = ShopOrder("SO-%04d".format(next()), user.email, company, LocalDate.now(), date,
            lines.map { l -> item(l.item).let { OrderItemDto(it.item_code, it.item_name, l.qty, it.rate, it.rate * l.qty, it.image) } },
            address)
        orders.add(order)
        carts.remove(user.email to company)
        encode(CheckoutMessage(order.name))
    }
    method(DATA + "get_my_orders") { call ->
        encode(orders.filter { it.email == call.user.email }.sortedByDescending { it.transactionDate }.map { it.summary() })
    }
    method(DATA + "get_order") { call ->
        val o = order(call, call.required("name"))
        encode(OrderDetail(o.name, o.status, o.transactionDate.toString(), o.deliveryDate.toString(), "GBP", o.total, o.items))
    }
    method(DATA + "get_order_tracking") { call ->
        val o = order(call, call.required("name"))
        fun stage(label: String, on: LocalDate?) = TrackingStage(label, if (on != null) 1 else 0, on?.toString())
        encode(OrderTracking(o.name, o.status, o.deliveryDate.toString(), listOf(
            stage("Order placed", o.transactionDate),
            stage("Payment received", o.paidOn),
            stage("Dispatched", o.dispatchedOn),
            stage("Delivered", o.deliveredOn),
        )))
    }

    // ---- Wishlist ----
    method(DATA + "get_my_wishlisted_codes") { call -> encode(wishlists[call.user.email].orEmpty()) }
    method(DATA + "get_my_wishlist") { call -> encode(wishlists[call.user.email].orEmpty().map(::item)) }
    method(DATA + "toggle_wishlist") { call ->
        val code = item(call.required("item_code")).item_code
        val list = wishlists.getOrPut(call.user.email) { mutableListOf() }
        val now = if (list.remove(code)) false else list.add(code)
        encode(ToggleWishlistMessage(now))
    }

    // ---- Addresses: one primary a customer ----
    fun addressesOf(call: Call) = addresses.getOrPut(call.user.email) { mutableListOf() }
    fun makePrimary(list: MutableList<AddressDto>, name: String?) =
        list.replaceAll { it.copy(is_primary_address = if (it.name == name) 1 else 0) }
    fun saved(list: MutableList<AddressDto>, name: String) = list.first { it.name == name }
    method(ADDRESS + "get_my_addresses") { call -> encode(addressesOf(call)) }
    method(ADDRESS + "create_address") { call ->
        val list = addressesOf(call)
        val dto = AddressDto("ADDR-%04d".format(next()), call.required("address_title"), call.required("address_line1"),
            call.optional("address_line2"), call.required("city"), call.required("pincode"))
        list.add(dto)
        if (flag(call, "is_default") || list.none { it.is_primary_address == 1 }) makePrimary(list, dto.name)
        encode(saved(list, dto.name))
    }
    method(ADDRESS + "update_address") { call ->
        val list = addressesOf(call)
        val name = call.required("name")
        val index = list.indexOfFirst { it.name == name }
        if (index < 0) throw FrappeError(404, "DoesNotExistError", "Address $name not found")
        list[index] = list[index].copy(address_title = call.required("address_title"), address_line1 = call.required("address_line1"),
            address_line2 = call.optional("address_line2"), city = call.required("city"), pincode = call.required("pincode"))
        if (flag(call, "is_default")) makePrimary(list, name)
        encode(saved(list, name))
    }
    method(ADDRESS + "delete_address") { call ->
        val list = addressesOf(call)
        val name = call.required("name")
        val gone = list.firstOrNull { it.name == name } ?: throw FrappeError(404, "DoesNotExistError", "Address $name not found")
        list.remove(gone)
        if (gone.is_primary_address == 1) makePrimary(list, list.firstOrNull()?.name)
        encode(DeleteAddressMessage(name))
    }
    method(ADDRESS + "set_default_address") { call ->
        val list = addressesOf(call)
        val name = call.required("name")
        if (list.none { it.name == name }) throw FrappeError(404, "DoesNotExistError", "Address $name not found")
        makePrimary(list, name)
        encode(saved(list, name))
    }

    // ---- Saved cards and Stripe payments ----
    fun cardsOf(call: Call): MutableList<PaymentMethodDto> {
        val list = cards.getOrPut(call.user.email) { mutableListOf() }
        // A setup intent that the PaymentSheet confirmed saves Stripe's test card, once.
        StripeSide.intents.values.filter { it.setup && it.succeeded && !it.saved && it.email == call.user.email }
            .forEach { it.saved = true; list.add(PaymentMethodDto("pm_" + it.id, "visa", "4242", 12, LocalDate.now().year + 3, is_default = list.isEmpty())) }
        return list
    }
    fun card(call: Call): Pair<MutableList<PaymentMethodDto>, PaymentMethodDto> {
        val list = cardsOf(call)
        val id = call.required("payment_method_id")
        return list to (list.firstOrNull { it.id == id } ?: throw FrappeError(404, "DoesNotExistError", "Payment method $id not found"))
    }
    method(PAYMENTS + "list_payment_methods") { call -> encode(cardsOf(call)) }
    method(PAYMENTS + "set_default_payment_method") { call ->
        val (list, chosen) = card(call)
        list.replaceAll { it.copy(is_default = it.id == chosen.id) }
        JsonPrimitive("ok")
    }
    method(PAYMENTS + "delete_payment_method") { call ->
        val (list, gone) = card(call)
        list.remove(gone)
        if (gone.is_default && list.isNotEmpty()) list[0] = list[0].copy(is_default = true)
        JsonPrimitive("ok")
    }
    method(PAYMENTS + "create_setup_intent") { call ->
        val intent = StripeSide.create(call.user.email, setup = true)
        encode(SetupIntentMessage(intent.clientSecret, PUBLISHABLE_KEY, "cus_" + call.user.customer))
    }
    method(PAYMENTS + "create_payment_intent") { call ->
        val o = order(call, call.required("order"))
        if (o.paidOn != null) throw FrappeError(417, "ValidationError", "Sales Order ${o.name} is already paid")
        // Without a saved card the order is paid on delivery, and no intent is made.
        if (cardsOf(call).isEmpty()) throw FrappeError(417, "ValidationError", "No saved card: ${o.name} is paid on delivery")
        val intent = StripeSide.create(call.user.email, setup = false, order = o.name)
        encode(PaymentIntentMessage(intent.clientSecret, intent.id, PUBLISHABLE_KEY))
    }
    method(PAYMENTS + "confirm_payment") { call ->
        val id = call.required("payment_intent_id")
        val intent = StripeSide.intents.values.firstOrNull { it.id == id && it.email == call.user.email && !it.setup }
            ?: throw FrappeError(404, "DoesNotExistError", "Payment $id not found")
        if (!intent.succeeded) throw FrappeError(417, "ValidationError", "Payment $id has not been completed")
        val o = order(call, intent.order!!)
        if (o.paidOn == null) o.paidOn = LocalDate.now()
        encode(ConfirmPaymentMessage(o.name, o.status))
    }
}
