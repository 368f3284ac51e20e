/*
 * Carries the notification title, text, stop-button label and icon resource id from the module to
 * the service inside an Intent extra. Fields are written and read in the same fixed order of three
 * strings then one int. A new field must be added at the same position in writeToParcel and in the
 * Parcel constructor.
 */
package com.dalvevik

import android.os.Parcel
import android.os.Parcelable

data class NotificationOptions(
    val title: String?,
    val text: String?,
    val stop_button_text: String?,
    val iconId: Int
) :
    Parcelable {
    // Constructor to deserialize object from Parcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),  // title
        parcel.readString(),  // text
        parcel.readString(),  // stop_button_text
        parcel.readInt() // iconId
    )

    // Write object data to Parcel for serialization
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(stop_button_text)
        parcel.writeInt(iconId)
    }

    // This is necessary for the Parcelable interface; typically returns 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR companion to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationOptions> {
        override fun createFromParcel(parcel: Parcel): NotificationOptions {
            return NotificationOptions(parcel)
        }

        override fun newArray(size: Int): Array<NotificationOptions?> {
            return arrayOfNulls(size)
        }
    }
}
