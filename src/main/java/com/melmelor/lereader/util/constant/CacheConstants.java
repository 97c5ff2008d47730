/*
 * Time spans counted in seconds; DAY works out to 24 × 3600 = 86400.
 */
package com.melmelor.lereader.util.constant;

public interface CacheConstants {

    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 24 * HOUR;
}
