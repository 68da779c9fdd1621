/*
 * Declares the Retrofit contract for the customer app's server calls, one suspend method per
 * server method under api/method/, grouped by area: auth, vehicles, parts, cart, orders, parcels,
 * enquiries, addresses, payments and notifications. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path, which must end in '/'. GET calls carry their
 * arguments as query values, and Retrofit omits any that are null, so getVehicles sends only the
 * filters a caller sets, plus sort=newest unless sort is passed (an explicit null drops it). POST
 * calls send one body object, serialized by the converter set on the Retrofit instance.
 */
package com.rallezo.customer.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Each method returns the parsed body type rather
 * than a Response wrapper, so a non-2xx status is thrown as HttpException and a transport failure
 * as IOException; callers must catch both, and a returned object always comes from a successful
 * reply.
 */
interface FrappeApi {

    // ---- auth ----
    @POST("api/method/login")
    suspend fun login(@Body body: LoginBody): LoginResponse

    /**
     * Takes no argument, so the session to end is identified only by what the HTTP client attaches
     * to the request, not by anything passed here.
     */
    @POST("api/method/logout")
    suspend fun logout(): SimpleResponse

    /**
     * Unlike login, which uses the built-in api/method/login path, this goes to a method in the
     * realtime_group module and has its own response type.
     */
    @POST("api/method/realtime_group.api.v1.customer_auth.signup")
    suspend fun signup(@Body body: SignupBody): SignupResponse

    /**
     * No arguments: "my" profile is resolved on the server from the request, not from an id the
     * app sends.
     */
    @GET("api/method/realtime_group.api.v1.customer_auth.get_my_profile")
    suspend fun getMyProfile(): ProfileResponse

    /**
     * Lives in the customer_account module while the read above is in customer_auth, so a change
     * to one path does not imply the other.
     */
    @POST("api/method/realtime_group.api.v1.customer_account.update_my_profile")
    suspend fun updateMyProfile(@Body body: UpdateProfileBody): UpdateProfileResponse

    // ---- vehicles ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_vehicles")
    suspend fun getVehicles(
        @Query("make") make: String? = null,
        @Query("model") model: String? = null,
        @Query("search") search: String? = null,
        @Query("price_min") priceMin: Double? = null,
        @Query("price_max") priceMax: Double? = null,
        @Query("year_min") yearMin: Int? = null,
        @Query("year_max") yearMax: Int? = null,
        @Query("mileage_max") mileageMax: Int? = null,
        @Query("transmission") transmission: String? = null,
        @Query("drivetrain") drivetrain: String? = null,
        @Query("fuel_type") fuelType: String? = null,
        @Query("condition") condition: String? = null,
        @Query("sort") sort: String? = "newest",
    ): VehiclesResponse

    /**
     * Takes no filter, so the full list comes back on every call; caching it is up to the caller.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_vehicle_makes")
    suspend fun getVehicleMakes(): VehicleMakesResponse

    /**
     * The vehicle's name goes in as a query value that Retrofit URL-encodes, so names with spaces
     * or slashes need no escaping by the caller.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_vehicle")
    suspend fun getVehicle(@Query("name") name: String): VehicleResponse

    /**
     * Returns only codes, a lighter read than getMyWishlist below; the two are separate calls, so
     * a caller holding either must refresh it after toggleWishlist.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_my_wishlisted_codes")
    suspend fun getMyWishlistedCodes(): WishlistCodesResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_my_wishlist")
    suspend fun getMyWishlist(): WishlistResponse

    /**
     * Returns its own response type, not the updated list or codes, so neither wishlist read above
     * is refreshed by this call alone.
     */
    @POST("api/method/realtime_group.api.v1.customer_data.toggle_wishlist")
    suspend fun toggleWishlist(@Body body: ToggleWishlistBody): ToggleWishlistResponse

    /**
     * Same split as the wishlist: a names-only read here and full records from getMySavedVehicles.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_my_saved_vehicle_names")
    suspend fun getMySavedVehicleNames(): SavedVehicleNamesResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_my_saved_vehicles")
    suspend fun getMySavedVehicles(): SavedVehiclesResponse

    /**
     * As with toggleWishlist, cached saved-vehicle reads are not refreshed by this call.
     */
    @POST("api/method/realtime_group.api.v1.customer_data.toggle_saved_vehicle")
    suspend fun toggleSavedVehicle(@Body body: ToggleSavedVehicleBody): ToggleSavedVehicleResponse

    // ---- parts catalogue ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_catalog")
    suspend fun getCatalog(
        @Query("item_group") itemGroup: String,
        @Query("search") search: String? = null,
    ): CatalogResponse

    /**
     * The item group falls back to a fixed default when the caller passes none, whereas getCatalog
     * above requires it.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_categories")
    suspend fun getCategories(@Query("item_group") itemGroup: String = "Taste Kenya"): CategoriesResponse

    /**
     * Looks up one item by its code; the code is URL-encoded as a query value.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_item")
    suspend fun getItem(@Query("item_code") itemCode: String): ItemResponse

    // ---- TecDoc part finder ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_tecdoc_status")
    suspend fun getTecDocStatus(): TecDocStatusResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_part_brands")
    suspend fun getPartBrands(): PartBrandsResponse

    /**
     * A make is required, so the brand or make list must be loaded before models can be asked for.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_part_vehicle_models")
    suspend fun getPartVehicleModels(@Query("make") make: String): PartVehicleModelsResponse

    /**
     * All three values are required and year is an Int, so a caller holding the year as text must
     * parse it first.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.find_parts_for_vehicle")
    suspend fun findPartsForVehicle(
        @Query("make") make: String,
        @Query("model") model: String,
        @Query("year") year: Int,
    ): CompatiblePartsResponse

    /**
     * The VIN is passed through exactly as given; this layer does no length or character check.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.lookup_parts_by_vin")
    suspend fun lookupPartsByVin(@Query("vin") vin: String): VinLookupResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_item_images")
    suspend fun getItemImages(@Query("item_code") itemCode: String): ItemImagesResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_item_reviews")
    suspend fun getItemReviews(@Query("item_code") itemCode: String): ItemReviewsResponse

    /**
     * Lets the screen decide whether to offer a review form before createReview is called.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.can_review_item")
    suspend fun canReviewItem(@Query("item_code") itemCode: String): CanReviewResponse

    @POST("api/method/realtime_group.api.v1.customer_data.create_review")
    suspend fun createReview(@Body body: CreateReviewBody): CreateReviewResponse

    // ---- cart ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_my_cart")
    suspend fun getMyCart(@Query("company") company: String): CartResponse

    /**
     * Returns the same CartResponse type as getMyCart, so the returned cart can replace the one
     * held without a second fetch.
     */
    @POST("api/method/realtime_group.api.v1.customer_data.update_my_cart")
    suspend fun updateMyCart(@Body body: UpdateCartBody): CartResponse

    // ---- orders ----
    @POST("api/method/realtime_group.api.v1.customer_data.checkout")
    suspend fun checkout(@Body body: CheckoutBody): CheckoutResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_my_orders")
    suspend fun getMyOrders(): OrdersResponse

    /**
     * getOrder and getOrderTracking both key the order by the same name query value.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_order")
    suspend fun getOrder(@Query("name") name: String): OrderResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_order_tracking")
    suspend fun getOrderTracking(@Query("name") name: String): OrderTrackingResponse

    // ---- parcels ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_my_parcels")
    suspend fun getMyParcels(): ParcelsResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_parcel")
    suspend fun getParcel(@Query("name") name: String): ParcelResponse

    /**
     * Creation and both decision calls below return ParcelResponse, so the caller can swap in the
     * returned parcel after each step.
     */
    @POST("api/method/realtime_group.api.v1.customer_data.create_parcel")
    suspend fun createParcel(@Body body: CreateParcelBody): ParcelResponse

    @POST("api/method/realtime_group.api.v1.customer_data.set_parcel_ship_decision")
    suspend fun setParcelShipDecision(@Body body: ShipDecisionBody): ParcelResponse

    @POST("api/method/realtime_group.api.v1.customer_data.set_parcel_insurance_decision")
    suspend fun setParcelInsuranceDecision(@Body body: InsuranceDecisionBody): ParcelResponse

    // ---- vehicle enquiries & reservations ----
    @POST("api/method/realtime_group.api.v1.customer_data.create_vehicle_enquiry")
    suspend fun createVehicleEnquiry(@Body body: CreateEnquiryBody): EnquiryResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_my_vehicle_enquiries")
    suspend fun getMyVehicleEnquiries(): EnquiriesResponse

    @POST("api/method/realtime_group.api.v1.customer_data.create_vehicle_reservation")
    suspend fun createVehicleReservation(@Body body: CreateReservationBody): ReservationResponse

    @GET("api/method/realtime_group.api.v1.customer_data.get_my_vehicle_reservations")
    suspend fun getMyVehicleReservations(): ReservationsResponse

    // ---- addresses ----
    @GET("api/method/realtime_group.api.v1.customer_address.get_my_addresses")
    suspend fun getMyAddresses(): AddressesResponse

    @POST("api/method/realtime_group.api.v1.customer_address.create_address")
    suspend fun createAddress(@Body body: CreateAddressBody): AddressResponse

    @POST("api/method/realtime_group.api.v1.customer_address.update_address")
    suspend fun updateAddress(@Body body: UpdateAddressBody): AddressResponse

    /**
     * Deletion and setDefaultAddress share AddressNameBody, identifying the address only by name.
     */
    @POST("api/method/realtime_group.api.v1.customer_address.delete_address")
    suspend fun deleteAddress(@Body body: AddressNameBody): DeleteAddressResponse

    @POST("api/method/realtime_group.api.v1.customer_address.set_default_address")
    suspend fun setDefaultAddress(@Body body: AddressNameBody): AddressResponse

    // ---- payments ----
    @POST("api/method/realtime_group.api.v1.customer_payments.create_setup_intent")
    suspend fun createSetupIntent(): SetupIntentResponse

    @GET("api/method/realtime_group.api.v1.customer_payments.list_payment_methods")
    suspend fun listPaymentMethods(): PaymentMethodsResponse

    /**
     * Default-setting and deletion share PaymentMethodIdBody and return SimpleResponse, so any
     * list shown must be reloaded through listPaymentMethods afterwards.
     */
    @POST("api/method/realtime_group.api.v1.customer_payments.set_default_payment_method")
    suspend fun setDefaultPaymentMethod(@Body body: PaymentMethodIdBody): SimpleResponse

    @POST("api/method/realtime_group.api.v1.customer_payments.delete_payment_method")
    suspend fun deletePaymentMethod(@Body body: PaymentMethodIdBody): SimpleResponse

    @POST("api/method/realtime_group.api.v1.customer_payments.create_payment_intent")
    suspend fun createPaymentIntent(@Body body: CreatePaymentIntentBody): PaymentIntentResponse

    @POST("api/method/realtime_group.api.v1.customer_payments.confirm_payment")
    suspend fun confirmPayment(@Body body: ConfirmPaymentBody): ConfirmPaymentResponse

    // ---- reference data & account ----
    @GET("api/method/realtime_group.api.v1.customer_data.get_parcel_content_categories")
    suspend fun getParcelContentCategories(): ParcelContentCategoriesResponse

    /**
     * Documents are keyed by the parcel's name, the same key getParcel uses.
     */
    @GET("api/method/realtime_group.api.v1.customer_data.get_parcel_documents")
    suspend fun getParcelDocuments(@Query("name") name: String): ParcelDocumentsResponse

    @GET("api/method/realtime_group.api.v1.customer_account.get_my_notifications")
    suspend fun getMyNotifications(): NotificationsResponse

    /**
     * A separate read from the notification list, so the count must be fetched again after either
     * mark-read call to stay current.
     */
    @GET("api/method/realtime_group.api.v1.customer_account.get_unread_notification_count")
    suspend fun getUnreadNotificationCount(): UnreadCountResponse

    @POST("api/method/realtime_group.api.v1.customer_account.mark_notification_read")
    suspend fun markNotificationRead(@Body body: NotificationNameBody): SimpleResponse

    /**
     * Takes no body and returns only SimpleResponse, so both the list and the count need
     * re-reading afterwards.
     */
    @POST("api/method/realtime_group.api.v1.customer_account.mark_all_notifications_read")
    suspend fun markAllNotificationsRead(): SimpleResponse
}
