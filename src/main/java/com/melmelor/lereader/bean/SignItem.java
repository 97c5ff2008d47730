/*
 * Describes one day in a row of sign-in days: server fields id, name, balance and show_bonus, plus
 * a bonus, a discount flag, a position index and an observable isSign. The getters derive the
 * icon, text colour and background from isSign and index, and unsigned days at index 3 or 6 get
 * their own icon, colour and background.
 */
package com.melmelor.lereader.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.Utils;

public class SignItem {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("balance")
    private int balance;
    private int bonus;
    private boolean isDiscount;
    @SerializedName("show_bonus")
    private int showBonus;
    public ObservableField<Boolean> isSign = new ObservableField<>(false);
    private int index;
    public String dayStr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBalance() {
        return balance;
    }


    public int getShowBonus() {
        return showBonus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    /**
     * Discount days show one icon once signed and another before. Other days show g_sign_tips,
     * except index 0, which returns 0 rather than a resource id.
     */
    public int getDiscountIcon() {
        if (isDiscount){
            return isSign.get() ? R.mipmap.g_sign_tips3: R.mipmap.g_sign_tips2;
        }else {
            return index == 0 ? 0 : R.mipmap.g_sign_tips;
        }
    }

    /**
     * isSign must hold a non-null value here and in getTextColor, getBackGround and
     * getDiscountCheck, since each of them unboxes it directly; only getIcon2 treats null as
     * unsigned.
     */
    public int getIcon(){
        if (isSign.get()){
            return R.mipmap.g_sign_register_icon;
        }else {
            return index == 3 || index == 6 ? R.mipmap.g_sign_tips2 : R.mipmap.g_sign_coin;
        }
    }

    public int getIcon2(){
            if (isSign.get() != null && isSign.get()){
            return R.mipmap.g_sign_register_icon;
        }else {
            return R.mipmap.usericon47;
        }
    }

    /**
     * Returns ARGB colour ints: one for signed days, another for unsigned days at index 3 or 6,
     * and a third for the rest.
     */
    public int getTextColor(){
        if (isSign.get()){
            return 0xFF333333;
        }else {
            return index == 3 || index == 6 ? 0xFFFF491D : 0xFF999999;
        }
    }

    public Drawable getBackGround(){
        if (isSign.get()){
            return Utils.getApp().getResources().getDrawable(R.drawable.shape_bg_sign_y);
        }else {
            return index == 3 || index == 6 ? Utils.getApp().getResources().getDrawable(R.drawable.shape_bg_sign_d) : Utils.getApp().getResources().getDrawable(R.drawable.shape_bg_sign);
        }
    }

    public void setShowBonus(int showBonus) {
        this.showBonus = showBonus;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }



    public boolean getDiscountCheck(){
        return isSign.get() && isDiscount;
    }
}
