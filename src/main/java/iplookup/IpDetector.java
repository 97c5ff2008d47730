/*
 * The load runs once, at class initialization, and a missing library does not stop that
 * initialization.
 */
package iplookup;

/**
 * Loads the ipdetector native library.
 */

public class IpDetector {

    public static final int loadStatus;

    static {
        loadStatus = 0;
        try {
            System.loadLibrary("ipdetector");
        } catch (Exception e) {
        } catch (UnsatisfiedLinkError e) {
        }
    }
}
