/*
 * Five enum constants, with no fields or behaviour, naming page and dialog kinds.
 */
package com.melmelor.lereader.bean;

public enum SITETYPE {
    TOP_UP,
    WELFARE_CENTER,
    SIGN_IN_PAGE,
    SIGN_IN_DIALOG,
    SUBSCRIBE_TOP_UP
}
