/*
 * A Parcelable holder for one nullable id.
 */
package com.melmelor.lereader.bean

import android.os.Parcel
import android.os.Parcelable

data class SubscribeBean(var id:Int?): Parcelable {
    /**
     * readValue restores what writeValue stored, including null. The safe cast leaves id null if
     * the stored value is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeBean> {
        override fun createFromParcel(parcel: Parcel): SubscribeBean {
            return SubscribeBean(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeBean?> {
            return arrayOfNulls(size)
        }
    }

}
