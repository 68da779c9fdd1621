/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): Real-Time Motors. Vehicles of a few
 * makes, new and used, each with a picture and 360 frames served from `files`; the search with its
 * filters and sorts, a view count per opening, saved vehicles, enquiries and reservations.
 */
package stubs.backend

import com.rallezo.customer.network.EnquirySummary
import com.rallezo.customer.network.ReservationSummary
import com.rallezo.customer.network.ToggleSavedVehicleMessage
import com.rallezo.customer.network.VehicleDetail
import com.rallezo.customer.network.VehicleImage
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.network.VehicleSummary
import java.time.LocalDate

private const val DATA = "realtime_group.api.v1.customer_data."

private fun VehicleDetail.summary() = VehicleSummary(
    name, image, make, model, year, variant, registration_number, mileage_km, color, transmission,
    drivetrain, fuel_type, condition, view_count, price, description,
)

private val makeColours = mapOf("BMW" to 0x1C69D4, "Ford" to 0x003478, "Nissan" to 0xC3002F, "Toyota" to 0xEB0A1E)

private fun FrappeStandIn.seedVehicle(
    vehicles: MutableMap<String, VehicleDetail>, make: String, model: String, year: Int, condition: String, mileage: Int, transmission: String,
    drivetrain: String, fuel: String, price: Double, colour: String, rgb: Int, views: Int, description: String,
) {
    val name = "VH-%04d".format(vehicles.size + 1)
    val images = (1..2).map { i ->
        files["$name-$i.png"] = solidPng(if (i == 1) rgb else rgb xor 0x202020)
        VehicleImage("$name-IMG-$i", "/files/$name-$i.png")
    }
    val frames = (1..4).map { i ->
        files["$name-360-$i.png"] = solidPng(rgb xor (i * 0x101010))
        VehicleImage("$name-360-$i", "/files/$name-360-$i.png")
    }
    vehicles[name] = VehicleDetail(
        name = name, image = images[0].file_url, make = make, model = "$make-$model", year = year,
        registration_number = if (condition == "Used") "KX%02d RLZ".format(year % 100) else null,
        vin = "RLZ${name.filter { it.isDigit() }}$year", mileage_km = mileage, color = colour,
        transmission = transmission, drivetrain = drivetrain, fuel_type = fuel, condition = condition,
        view_count = views, price = price, description = description, status = "Available",
        images = images, frames_360 = frames,
    )
}

private fun Map<String, VehicleDetail>.vehicleOf(call: Call, key: String = "vehicle"): VehicleDetail {
    val name = call.required(key)
    return this[name] ?: throw FrappeError(404, "DoesNotExistError", "Vehicle $name not found")
}

private fun VehicleDetail.title() = "$make ${model.substringAfter("-")}"

internal fun FrappeStandIn.motorsMethods() {
    // Vehicles by name, in the order they were listed (the last is the newest); the rest by user e-mail.
    val vehicles = LinkedHashMap<String, VehicleDetail>()
    val savedByUser = HashMap<String, LinkedHashSet<String>>()
    val enquiries = mutableListOf<Pair<String, EnquirySummary>>()
    val reservations = mutableListOf<Pair<String, ReservationSummary>>()
    makeColours.forEach { (make, rgb) -> files["make-${make.lowercase()}.png"] = solidPng(rgb) }
    seedVehicle(vehicles, "Toyota", "Corolla", 2019, "Used", 42_000, "Automatic", "FWD", "Hybrid", 14_995.0, "Silver", 0xC0C0C0, 120,
        "One owner, full Toyota service history and a quiet, frugal hybrid drive.")
    seedVehicle(vehicles, "BMW", "320d", 2018, "Used", 88_000, "Automatic", "RWD", "Diesel", 13_250.0, "Black", 0x202020, 95,
        "M Sport trim with leather seats and satellite navigation.")
    seedVehicle(vehicles, "Ford", "Fiesta", 2016, "Used", 121_000, "Manual", "FWD", "Petrol", 5_450.0, "Red", 0xB22222, 60,
        "A cheap and cheerful first car with a new clutch.")
    seedVehicle(vehicles, "Nissan", "Leaf", 2021, "Used", 30_500, "Automatic", "FWD", "Electric", 12_400.0, "White", 0xF5F5F5, 80,
        "40 kWh battery with 12 bars of health; home charger cable included.")
    seedVehicle(vehicles, "Ford", "Ranger", 2024, "New", 15, "Manual", "4WD", "Diesel", 36_800.0, "Grey", 0x808080, 150,
        "Double cab pick-up with a tow pack, straight from the factory.")
    seedVehicle(vehicles, "Nissan", "X-Trail", 2022, "Used", 45_000, "Automatic", "AWD", "Petrol", 23_900.0, "Green", 0x2E7D32, 40,
        "Seven seats and all-wheel drive for family trips.")
    seedVehicle(vehicles, "Toyota", "Yaris", 2020, "Used", 27_000, "Manual", "FWD", "Petrol", 9_800.0, "Blue", 0x1E3A8A, 30,
        "Low mileage city car, ideal for the daily commute.")
    seedVehicle(vehicles, "BMW", "iX3", 2025, "New", 5, "Automatic", "RWD", "Electric", 58_900.0, "Blue", 0x1565C0, 210,
        "Fully electric SUV with a 460 km range.")
    seedVehicle(vehicles, "Toyota", "Land Cruiser", 2025, "New", 10, "Automatic", "4WD", "Diesel", 72_500.0, "White", 0xFAFAFA, 340,
        "The go-anywhere flagship, built for Kenyan roads.")

    method(DATA + "get_vehicles") { call ->
        val search = call.optional("search")?.lowercase()
        fun matches(value: String?, key: String) = call.optional(key)?.let { it.equals(value, ignoreCase = true) } ?: true
        val found = vehicles.values.filter { v ->
            v.status == "Available" &&
                matches(v.make, "make") &&
                (call.optional("model")?.let { it.equals(v.model, true) || it.equals(v.model.substringAfter("-"), true) } ?: true) &&
                (search == null || listOfNotNull(v.make, v.model, v.variant, v.color, v.description).any { search in it.lowercase() }) &&
                v.price >= (call.number("price_min") ?: Double.NEGATIVE_INFINITY) &&
                v.price <= (call.number("price_max") ?: Double.POSITIVE_INFINITY) &&
                v.year >= (call.number("year_min") ?: Double.NEGATIVE_INFINITY) &&
                v.year <= (call.number("year_max") ?: Double.POSITIVE_INFINITY) &&
                (v.mileage_km ?: 0) <= (call.number("mileage_max") ?: Double.POSITIVE_INFINITY) &&
                matches(v.transmission, "transmission") &&
                matches(v.drivetrain, "drivetrain") &&
                matches(v.fuel_type, "fuel_type") &&
                matches(v.condition, "condition")
        }
        val newestFirst = found.reversed()
        val sorted = when (val sort = call.optional("sort") ?: "newest") {
            "newest" -> newestFirst
            "price_low" -> newestFirst.sortedBy { it.price }
            "price_high" -> newestFirst.sortedByDescending { it.price }
            "mileage_low" -> newestFirst.sortedBy { it.mileage_km ?: 0 }
            "year_new" -> newestFirst.sortedByDescending { it.year }
            "popular" -> newestFirst.sortedByDescending { it.view_count ?: 0 }
            else -> throw FrappeError(417, "ValidationError", "Unknown sort $sort")
        }
        encode(sorted.map { it.summary() })
    }
    method(DATA + "get_vehicle_makes") { call ->
        encode(vehicles.values.map { it.make }.distinct().sorted().map { VehicleMakeInfo(it, "/files/make-${it.lowercase()}.png") })
    }
    method(DATA + "get_vehicle") { call ->
        val vehicle = vehicles.vehicleOf(call, "name")
        val viewed = vehicle.copy(view_count = (vehicle.view_count ?: 0) + 1)
        vehicles[vehicle.name] = viewed
        encode(viewed)
    }

    method(DATA + "get_my_saved_vehicle_names") { call ->
        encode(savedByUser[call.user.email].orEmpty().toList())
    }
    method(DATA + "get_my_saved_vehicles") { call ->
        encode(savedByUser[call.user.email].orEmpty().mapNotNull { vehicles[it]?.summary() })
    }
    method(DATA + "toggle_saved_vehicle") { call ->
        val saved = savedByUser.getOrPut(call.user.email) { LinkedHashSet() }
        val vehicle = vehicles.vehicleOf(call)
        val nowSaved = if (vehicle.name in saved) !saved.remove(vehicle.name) else saved.add(vehicle.name)
        encode(ToggleSavedVehicleMessage(nowSaved))
    }

    method(DATA + "create_vehicle_enquiry") { call ->
        val user = call.user
        val vehicle = vehicles.vehicleOf(call)
        if (enquiries.any { (email, e) -> email == user.email && e.vehicle == vehicle.name && e.status == "Open" }) {
            throw FrappeError(409, "DuplicateEntryError", "You already have an open enquiry about the ${vehicle.title()}. Our team will be in touch.")
        }
        val enquiry = EnquirySummary(
            "ENQ-%04d".format(enquiries.size + 1), "Open", vehicle.name, call.optional("message"), frappeNow(),
            vehicle.make, vehicle.model, vehicle.year,
        )
        enquiries.add(user.email to enquiry)
        notify(user, "Enquiry received", "We received your enquiry about the ${vehicle.title()}.")
        encode(enquiry)
    }
    method(DATA + "get_my_vehicle_enquiries") { call ->
        val email = call.user.email
        encode(enquiries.filter { it.first == email }.map { it.second }.reversed())
    }
    method(DATA + "create_vehicle_reservation") { call ->
        val user = call.user
        val vehicle = vehicles.vehicleOf(call)
        val deposit = call.number("deposit_amount")
        if (deposit != null && deposit < 0) throw FrappeError(417, "ValidationError", "Deposit can't be negative")
        if (vehicle.status != "Available") {
            // This reply pairs the exc_type ValidationError with HTTP status 409, whereas Frappe's
            // own ValidationError is sent with status 417 (409 is the status Frappe gives
            // DuplicateEntryError).
            throw FrappeError(409, "ValidationError", "The ${vehicle.title()} is already reserved")
        }
        vehicles[vehicle.name] = vehicle.copy(status = "Reserved")
        val reservation = ReservationSummary(
            "RES-%04d".format(reservations.size + 1), "Pending", vehicle.name, deposit,
            LocalDate.now().plusDays(3).toString(), frappeNow(), vehicle.make, vehicle.model, vehicle.year,
        )
        reservations.add(user.email to reservation)
        notify(user, "Reservation received", "The ${vehicle.title()} is held for you until ${reservation.reserved_until}.")
        encode(reservation)
    }
    method(DATA + "get_my_vehicle_reservations") { call ->
        val email = call.user.email
        encode(reservations.filter { it.first == email }.map { it.second }.reversed())
    }
}
