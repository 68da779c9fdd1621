/*
 * Holds vehicle-listing filters as an immutable value; a null field places no limit, and sort
 * defaults to newest.
 */
package com.rallezo.customer.data

data class VehicleFilters(
    val make: String? = null,
    val model: String? = null,
    val search: String? = null,
    val priceMin: Double? = null,
    val priceMax: Double? = null,
    val yearMin: Int? = null,
    val yearMax: Int? = null,
    val mileageMax: Int? = null,
    val transmission: String? = null,
    val drivetrain: String? = null,
    val fuelType: String? = null,
    val condition: String? = null,
    val sort: String = "newest",
) {
    /**
     * True when any listed field is non-null or sort is not newest; search and model are not
     * checked, so VehicleFilters(search = "x") gives false.
     */
    val isActive: Boolean
        get() = make != null || priceMin != null || priceMax != null ||
            yearMin != null || yearMax != null || mileageMax != null ||
            transmission != null || drivetrain != null || fuelType != null ||
            condition != null || sort != "newest"
}
