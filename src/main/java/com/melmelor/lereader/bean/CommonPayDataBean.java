/*
 * Carries two float amounts, two int amounts and a long countdown between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order (float, float, int, int, long), or values land in the wrong fields. Setters let code
 * change values after the object is rebuilt.
 */
package com.melmelor.lereader.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonPayDataBean implements Parcelable {

    private float priceUs;
    private float givingUs;
    private int price;
    private int giving;
    private long countdown;

    /**
     * Android uses this hook to rebuild instances from a Parcel; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<CommonPayDataBean> CREATOR =
            new Creator<CommonPayDataBean>() {
                @Override
                public CommonPayDataBean createFromParcel(Parcel source) {
                    return new CommonPayDataBean(source);
                }

                @Override
                public CommonPayDataBean[] newArray(int size) {
                    return new CommonPayDataBean[size];
                }
            };

    /**
     * This is the only constructor, so every instance comes from a Parcel, and its read order must
     * mirror writeToParcel exactly.
     */
    public CommonPayDataBean(Parcel in) {
        priceUs = in.readFloat();
        givingUs = in.readFloat();
        price = in.readInt();
        giving = in.readInt();
        countdown = in.readLong();
    }


    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(priceUs);
        dest.writeFloat(givingUs);
        dest.writeInt(price);
        dest.writeInt(giving);
        dest.writeLong(countdown);
    }


    public long getCountdown() {
        return countdown;
    }

    public int getGiving() {
        return giving;
    }

    public float getGivingUs() {
        return givingUs;
    }

    public int getPrice() {
        return price;
    }

    public float getPriceUs() {
        return priceUs;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public void setGivingUs(float givingUs) {
        this.givingUs = givingUs;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceUs(float priceUs) {
        this.priceUs = priceUs;
    }
}
