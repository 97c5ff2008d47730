/*
 * Carries a request to change the user's profile. setType names the change and can be given to the
 * one-argument constructor, with the SET_ constants as its values.
 */
package com.melmelor.lereader.bean;

public class SetBaseUserinfo {
    public static final String SET_AVATAR = "avatar";
    public static final String SET_NICKNAME = "nickname";
    public static final String SET_SEX = "sex";
    public String setType;
    public String avatar;
    public String nickname;
    public String email;
    /**
     * Starts at -1 rather than the int default of 0.
     */
    public int sex = -1;
    public String likeType;
    public String countryCode;
    public String birthday;

    public SetBaseUserinfo() {
    }

    public SetBaseUserinfo(String setType) {
        this.setType = setType;
    }
}
