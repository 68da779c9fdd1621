/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): the Logistics parcels of the
 * signed-in customer. Each customer starts with parcels at several statuses; declaring one adds it
 * as Expected, flags customs from its contents category and offers insurance by declared value.
 */
package stubs.backend

import com.rallezo.customer.network.ParcelContentCategory
import com.rallezo.customer.network.ParcelDetail
import com.rallezo.customer.network.ParcelDocument
import com.rallezo.customer.network.ParcelStatusEvent
import com.rallezo.customer.network.ParcelSummary

private const val DATA = "realtime_group.api.v1.customer_data."
private const val HUB = "Real-Time Logistics"

/** A declared value from this amount on is offered insurance, as is any value in a fragile category. */
private const val INSURE_FROM = 250.0

private val contentCategories = listOf(
    ParcelContentCategory("PCC-CLOTHING", "Clothing & Shoes"),
    ParcelContentCategory("PCC-BOOKS", "Books & Documents"),
    ParcelContentCategory("PCC-ELECTRONICS", "Electronics", is_fragile = 1),
    ParcelContentCategory("PCC-GLASS", "Glassware & Ceramics", is_fragile = 1),
    ParcelContentCategory("PCC-MEDICINE", "Medicines & Supplements", is_flagged = 1),
    ParcelContentCategory("PCC-FOOD", "Food & Drink", is_flagged = 1),
)

private class StoredParcel(
    val owner: String,
    val creation: String,
    var detail: ParcelDetail,
    val documents: MutableList<ParcelDocument> = mutableListOf(),
)

/** Parcels by customer e-mail, newest first. */
private val parcels = HashMap<String, MutableList<StoredParcel>>()
private var parcelCount = 0

private fun premiumFor(value: Double): Double = Math.round(maxOf(5.0, value * 0.03) * 100) / 100.0

private fun event(previous: String?, status: String, actor: String, hoursAgo: Long) =
    ParcelStatusEvent(previous, status, actor, frappeNow(hoursAgo))

/** The detail of a new parcel: customs flag from its category, insurance offer by declared value. */
private fun newDetail(
    name: String, supplier: String, tracking: String?, weight: Double?, dims: List<Double?>,
    category: ParcelContentCategory?, description: String?, value: Double?,
): ParcelDetail = ParcelDetail(
    name = name, status = "Expected", supplier_name = supplier, external_tracking = tracking,
    weight_kg = weight, length_cm = dims[0], width_cm = dims[1], height_cm = dims[2],
    contents_category = category?.name, contents_description = description, declared_value = value,
    is_fragile = category?.is_fragile ?: 0,
    customs_flag = category?.is_flagged ?: 0,
    customs_note = category?.takeIf { it.is_flagged == 1 }
        ?.let { "${it.category_name} need extra customs documentation at UK and Kenya customs." },
    insurance_offered = if (value != null && value > 0 && (category?.is_fragile == 1 || value >= INSURE_FROM)) 1 else 0,
)

private fun FrappeStandIn.addDocument(parcel: StoredParcel, title: String) {
    val fileName = "${title.lowercase().replace(' ', '-')}-${parcel.detail.name}.png"
    val bytes = solidPng(0x056CD5)
    files[fileName] = bytes
    parcel.documents.add(ParcelDocument("DOC-${parcel.detail.name}-${parcel.documents.size + 1}", fileName, "/files/$fileName", bytes.size.toLong()))
}

private fun FrappeStandIn.seed(user: User): MutableList<StoredParcel> {
    val category = contentCategories.associateBy { it.name }
    fun parcel(hoursAgo: Long, supplier: String, tracking: String, weight: Double, cat: String, value: Double): StoredParcel {
        val name = "PCL-%05d".format(++parcelCount)
        val detail = newDetail(name, supplier, tracking, weight, listOf(30.0, 20.0, 15.0), category[cat], null, value)
        return StoredParcel(user.email, frappeNow(hoursAgo), detail.copy(status_events = listOf(event(null, "Expected", user.fullName, hoursAgo))))
    }
    fun StoredParcel.moveTo(status: String, hoursAgo: Long) {
        detail = detail.copy(status = status, status_events = detail.status_events + event(detail.status, status, HUB, hoursAgo))
    }
    val delivered = parcel(400, "Currys", "CUR-88120", 6.0, "PCC-ELECTRONICS", 420.0).apply {
        moveTo("Received", 330)
        detail = detail.copy(ship_decision = "Wait to Consolidate", insurance_accepted = 1,
            insurance_premium = premiumFor(420.0), uk_verified = 1, kenya_verified = 1)
        moveTo("In Transit", 200)
        moveTo("Delivered", 90)
        addDocument(this, "Commercial invoice")
        addDocument(this, "Proof of delivery")
    }
    val inTransit = parcel(120, "Boots", "BTS-20417", 1.5, "PCC-MEDICINE", 60.0).apply {
        moveTo("Received", 70)
        detail = detail.copy(ship_decision = "Ship Now", uk_verified = 1)
        moveTo("In Transit", 20)
        addDocument(this, "Customs declaration")
    }
    val received = parcel(48, "John Lewis", "JL-55102", 4.5, "PCC-GLASS", 180.0).apply {
        moveTo("Received", 6)
        addDocument(this, "Commercial invoice")
    }
    val expected = parcel(2, "ASOS", "ASOS-7731", 1.2, "PCC-CLOTHING", 45.0)
    return mutableListOf(expected, received, inTransit, delivered)
}

private fun FrappeStandIn.parcelsOf(user: User): MutableList<StoredParcel> = parcels.getOrPut(user.email) { seed(user) }

private fun FrappeStandIn.parcelOf(call: Call): StoredParcel {
    val name = call.required("name")
    return parcelsOf(call.user).firstOrNull { it.detail.name == name }
        ?: throw FrappeError(404, "DoesNotExistError", "Parcel $name not found")
}

private fun StoredParcel.summary() = ParcelSummary(
    detail.name, detail.status, detail.ship_decision, detail.supplier_name, detail.weight_kg, creation,
    detail.customs_flag, detail.insurance_offered, detail.insurance_accepted, detail.liability_accepted,
)

internal fun FrappeStandIn.logisticsMethods() {
    method(DATA + "get_my_parcels") { call -> encode(parcelsOf(call.user).map { it.summary() }) }
    method(DATA + "get_parcel") { call -> encode(parcelOf(call).detail) }
    method(DATA + "get_parcel_content_categories") { call ->
        call.user
        encode(contentCategories)
    }
    method(DATA + "get_parcel_documents") { call -> encode(parcelOf(call).documents.toList()) }
    method(DATA + "create_parcel") { call ->
        val user = call.user
        val supplier = call.optional("supplier_name")?.trim()
            ?: throw FrappeError(417, "ValidationError", "Please tell us who is sending the parcel (supplier).")
        val category = call.optional("contents_category")?.let { id ->
            contentCategories.firstOrNull { it.name == id }
                ?: throw FrappeError(417, "ValidationError", "Unknown contents category $id")
        }
        val name = "PCL-%05d".format(++parcelCount)
        val detail = newDetail(
            name, supplier, call.optional("external_tracking"), call.number("weight_kg"),
            listOf(call.number("length_cm"), call.number("width_cm"), call.number("height_cm")),
            category, call.optional("contents_description"), call.number("declared_value"),
        ).copy(status_events = listOf(event(null, "Expected", user.fullName, 0)))
        parcelsOf(user).add(0, StoredParcel(user.email, frappeNow(), detail))
        encode(detail)
    }
    method(DATA + "set_parcel_ship_decision") { call ->
        val parcel = parcelOf(call)
        val decision = call.required("decision")
        if (decision != "Ship Now" && decision != "Wait to Consolidate") {
            throw FrappeError(417, "ValidationError", "Unknown ship decision $decision")
        }
        if (parcel.detail.status == "Expected") {
            throw FrappeError(417, "ValidationError", "${parcel.detail.name} hasn't reached our Manchester hub yet.")
        }
        if (!parcel.detail.ship_decision.isNullOrBlank()) {
            throw FrappeError(417, "ValidationError", "A ship decision was already made for ${parcel.detail.name}.")
        }
        parcel.detail = parcel.detail.copy(ship_decision = decision)
        encode(parcel.detail)
    }
    method(DATA + "set_parcel_insurance_decision") { call ->
        val parcel = parcelOf(call)
        val accepted = call.required("accepted").toBooleanStrictOrNull()
            ?: throw FrappeError(417, "ValidationError", "accepted must be true or false")
        val d = parcel.detail
        if (d.insurance_offered != 1) throw FrappeError(417, "ValidationError", "No insurance was offered for ${d.name}.")
        if (d.insurance_accepted == 1 || d.liability_accepted == 1) {
            throw FrappeError(417, "ValidationError", "The insurance decision for ${d.name} was already made.")
        }
        parcel.detail = if (accepted) d.copy(insurance_accepted = 1, insurance_premium = premiumFor(d.declared_value ?: 0.0))
        else d.copy(liability_accepted = 1, liability_accepted_on = frappeNow())
        encode(parcel.detail)
    }
}
