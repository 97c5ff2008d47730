/*
 * Wraps a value of any type with an expiry time through plain getters and setters; nothing here
 * checks whether the value has expired.
 */
package com.melmelor.lereader.bean;

public class SPBean<T> {

    private long expiredAt;
    private T value;

    public long getExpiredAt() {
        return expiredAt;
    }

    public T getValue() {
        return value;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
