/*
 * A data holder for recharge retention values that can cross Android Parcels. writeToParcel and
 * createFromParcel must use the same field order. The four nullable numbers are each written as a
 * presence int followed by the value, and the five strings come after them.
 */
package com.melmelor.lereader.bean

import android.os.Parcel
import android.os.Parcelable

data class RechargeRetentionBean(

    val is_keep: Boolean? = false,
    val good_coin: Int? = 0,
    val good_giving: Int? = 0,
    val good_before_giving: Int? = 0,
    val good_id: String? = "0",
    var price: String? = "0",
    val recharge_gear_id: String? = "0",
    val recharge_gear_template_id: String? = "0",
    var keep_order_id: String = "0"

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RechargeRetentionBean> {
        /**
         * Reads fields in the exact order writeToParcel wrote them. A presence int of 0 gives
         * null; otherwise the next int is the value. For example, ints 1,1 give is_keep true, and
         * a single 0 gives null. keep_order_id is asserted non-null, so a null string in that slot
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): RechargeRetentionBean {
            return RechargeRetentionBean(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeRetentionBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number takes one int when null and two when present. The reader stays aligned
     * only if this sequence is unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (is_keep == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (is_keep) 1 else 0)
        }
        if (good_coin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(good_coin)
        }
        if (good_giving == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(good_giving)
        }
        if (good_before_giving == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(good_before_giving)
        }

        // Strings go last; writeString accepts null for the four nullable ones.
        out.writeString(good_id)
        out.writeString(price)
        out.writeString(recharge_gear_id)
        out.writeString(recharge_gear_template_id)
        out.writeString(keep_order_id)
    }

}
