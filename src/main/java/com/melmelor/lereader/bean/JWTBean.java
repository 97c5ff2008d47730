/*
 * Holds the decoded claim set of a JSON Web Token as Gson reads it, using the standard claim keys,
 * so callers can read the expiry and user id without handling the raw token.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class JWTBean {

    /**
     * "exp" is kept as a long while "iat" and "nbf" are ints; JWT times count seconds since the
     * epoch, so compare them with the current time in seconds, not milliseconds.
     */
    @SerializedName("exp")
    private long expireTime;
    @SerializedName("iat")
    private int iat;
    @SerializedName("iss")
    private String iss;
    @SerializedName("jti")
    private String jti;
    @SerializedName("nbf")
    private int nbf;
    @SerializedName("prv")
    private String prv;
    /**
     * The "sub" claim is read as an int user id; a non-numeric subject makes Gson fail the parse.
     */
    @SerializedName("sub")
    private int userId;

    public long getExpireTime() {
        return expireTime;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getJti() {
        return jti;
    }

    public int getNbf() {
        return nbf;
    }

    public String getPrv() {
        return prv;
    }

    public int getUserId() {
        return userId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setIat(int iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setNbf(int nbf) {
        this.nbf = nbf;
    }

    public void setPrv(String prv) {
        this.prv = prv;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
