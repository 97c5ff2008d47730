/*
 * Groups int tag codes as interface constants; no constant uses 1.
 */
package com.melmelor.lereader.bean;

public interface BookTag {
    int UPDATE = 0;
    int FREE = 2;
    int HOT = 3;
    int RECOMMEND = 4;
    int DISCOUNT = 5;
    int COMPLETE = 6;
}
