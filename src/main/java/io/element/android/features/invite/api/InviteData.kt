/*
 * Carries an invite's room id, room name and DM flag through Android parcels, writing fields in
 * the order the creator reads them back.
 */
package io.element.android.features.invite.api

import android.os.Parcel
import android.os.Parcelable
import io.element.android.libraries.matrix.api.core.RoomId

data class InviteData(val roomId: String, val roomName: String, val isDm: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteData> {
        /**
         * The reads must mirror the order in writeToParcel. The id arrives as a serialized RoomId
         * and is unwrapped to its string, and a null name throws.
         */
        override fun createFromParcel(parcel: Parcel): InviteData = InviteData(roomId = (parcel.readSerializable() as RoomId).value, roomName = parcel.readString()!!, isDm = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<InviteData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(RoomId(roomId))
        parcel.writeString(roomName)
        parcel.writeInt(if (isDm) 1 else 0)
    }
}
