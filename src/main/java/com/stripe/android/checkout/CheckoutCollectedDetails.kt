/*
 * Carries an email and an optional shipping name and address, made Parcelable by hand, so
 * writeToParcel and Creator must handle the fields in the same order.
 */
package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable

data class CheckoutCollectedDetails(
    val email: String?,
    val shippingName: String? = null,
    val shippingAddress: CheckoutController.Address.State? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(shippingName)
        // A 1 or 0 flag comes before the address so the reader knows whether address fields
        // follow, which State writes itself.
        if (shippingAddress != null) {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CheckoutCollectedDetails> {

        override fun createFromParcel(parcel: Parcel): CheckoutCollectedDetails {
            return CheckoutCollectedDetails(
                email = parcel.readString(),
                shippingName = parcel.readString(),
                shippingAddress = when (parcel.readInt()) {
                    // Any nonzero flag counts as present.
                    0 -> null
                    else -> CheckoutController.Address.State.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CheckoutCollectedDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposing CREATOR as a JVM static field lets the Android Parcelable machinery find it.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCollectedDetails> = Creator()
    }
}
