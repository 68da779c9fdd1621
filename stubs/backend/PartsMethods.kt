/*
 * Part of the Frappe backend stand-in (see FrappeStandIn.kt): Real-Time Parts' parts and part
 * finder. The parts are items of the shared shop catalog (CommerceMethods.kt) in sub-groups of
 * "Real-Time Parts". TecDoc can't be reached, so it reports itself unconfigured and the finder
 * searches the stand-in's own fitment table: each part fits some makes and models over a year
 * range, and a few seeded VINs name the vehicle they belong to.
 */
package stubs.backend

import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.CompatiblePart
import com.rallezo.customer.network.TecDocStatus
import com.rallezo.customer.network.VehicleInfo
import com.rallezo.customer.network.VinLookupResult

private const val DATA = "realtime_group.api.v1.customer_data."

/** The parts company, which is also the root item group of its catalog. */
private const val PARTS_GROUP = "Real-Time Parts"

/** A vehicle a part fits, over the build years [from]..[to]. */
private class PartFitment(val make: String, val model: String, val from: Int, val to: Int, val notes: String? = null)

/** A seeded part: its catalog entry and the vehicles it fits. */
private class SeedPart(val item: CatalogItem, val fits: List<PartFitment>)

private fun part(code: String, name: String, group: String, rate: Double, description: String, vararg fits: PartFitment) =
    SeedPart(CatalogItem(code, name, group, "/files/$code.png", "Nos", rate, description, brand = "Real-Time Parts"), fits.toList())

/** The parts, in sub-groups of [PARTS_GROUP]. */
private val seededParts = listOf(
    part("PT-BRK-PAD-COR", "Front Brake Pads", "Brakes", 34.99, "Low-dust ceramic front pads, set of four.",
        PartFitment("Toyota", "Corolla", 2014, 2019), PartFitment("Toyota", "RAV4", 2013, 2018)),
    part("PT-BRK-DSC-COR", "Front Brake Discs (Pair)", "Brakes", 79.50, "Vented front discs, sold as a pair.",
        PartFitment("Toyota", "Corolla", 2014, 2022)),
    part("PT-BRK-PAD-GLF", "Brake Pad Set", "Brakes", 29.95, "Front pad set with wear sensor.",
        PartFitment("Volkswagen", "Golf", 2012, 2020, "Not for GTI models")),
    part("PT-FLT-OIL-TOY", "Oil Filter", "Filters", 8.49, "Spin-on oil filter.",
        PartFitment("Toyota", "Corolla", 2010, 2022), PartFitment("Toyota", "RAV4", 2013, 2020)),
    part("PT-FLT-AIR-GLF", "Air Filter", "Filters", 14.99, "Panel air filter.",
        PartFitment("Volkswagen", "Golf", 2013, 2020)),
    part("PT-ENG-SPK-4", "Spark Plug Set (4)", "Engine", 27.00, "Iridium spark plugs, set of four.",
        PartFitment("Ford", "Focus", 2011, 2018, "1.6 petrol only"), PartFitment("Volkswagen", "Golf", 2009, 2012)),
    part("PT-ENG-TBK-RAV", "Timing Belt Kit", "Engine", 119.00, "Belt, tensioner and idler pulleys.",
        PartFitment("Toyota", "RAV4", 2013, 2018)),
    part("PT-SUS-SHK-FOC", "Rear Shock Absorber", "Suspension", 54.75, "Gas-filled rear shock absorber.",
        PartFitment("Ford", "Focus", 2011, 2018)),
    part("PT-LGT-H7", "H7 Headlight Bulbs (Pair)", "Lighting", 12.50, "12V 55W halogen bulbs.",
        PartFitment("Ford", "Focus", 2011, 2018), PartFitment("Volkswagen", "Golf", 2013, 2020)),
)

/** Vehicles by VIN, as the VIN register holds them. */
private val seededVins = mapOf(
    "JTDBR32E720012345" to VehicleInfo("JTDBR32E720012345", "Toyota", "Corolla", 2016, "Stand-in VIN register"),
    "WVWZZZAUZFW123456" to VehicleInfo("WVWZZZAUZFW123456", "Volkswagen", "Golf", 2015, "Stand-in VIN register"),
    "WF0AXXGCDA1234567" to VehicleInfo("WF0AXXGCDA1234567", "Ford", "Focus", 2012, "Stand-in VIN register"),
)

/** Each fitment of a seeded part that fits [make] [model] built in [year]. */
private fun partsFor(make: String, model: String, year: Int): List<CompatiblePart> = seededParts.flatMap { p ->
    p.fits.filter { it.make.equals(make, true) && it.model.equals(model, true) && year in it.from..it.to }
        .map {
            CompatiblePart(
                p.item.item_code, p.item.item_name, p.item.item_group, it.make, it.model,
                it.from, it.to, it.notes, p.item.rate,
            )
        }
}

internal fun FrappeStandIn.partsMethods() {
    // The parts join the shared shop catalog (CommerceMethods.kt) in their own groups.
    itemGroups.add(ItemGroup(PARTS_GROUP, null, "/files/group-real-time-parts.png"))
    files["group-real-time-parts.png"] = solidPng(0x0B2A78)
    seededParts.map { it.item.item_group }.distinct().forEachIndexed { i, group ->
        files["group-parts-${group.lowercase()}.png"] = solidPng(0x1E3A8A + i * 0x141008)
        itemGroups.add(ItemGroup(group, PARTS_GROUP, "/files/group-parts-${group.lowercase()}.png"))
    }
    seededParts.forEachIndexed { i, p ->
        files["${p.item.item_code}.png"] = solidPng(0x6B7280 + i * 0x0C0A08)
        catalogItems.add(p.item)
    }

    method(DATA + "get_tecdoc_status") { encode(TecDocStatus(configured = false)) }
    method(DATA + "get_part_brands") {
        encode(seededParts.flatMap { p -> p.fits.map { it.make } }.distinct().sorted())
    }
    method(DATA + "get_part_vehicle_models") { call ->
        val make = call.required("make")
        encode(seededParts.flatMap { p -> p.fits.filter { it.make.equals(make, true) }.map { it.model } }.distinct().sorted())
    }
    method(DATA + "find_parts_for_vehicle") { call ->
        val year = call.number("year")?.toInt() ?: throw FrappeError(417, "ValidationError", "Year must be a number")
        encode(partsFor(call.required("make"), call.required("model"), year))
    }
    method(DATA + "lookup_parts_by_vin") { call ->
        val vin = call.required("vin").trim().uppercase()
        val vehicle = seededVins[vin]
            ?: throw FrappeError(404, "DoesNotExistError", "No vehicle found for VIN $vin")
        encode(VinLookupResult(vehicle, partsFor(vehicle.make, vehicle.model, vehicle.year)))
    }
}
