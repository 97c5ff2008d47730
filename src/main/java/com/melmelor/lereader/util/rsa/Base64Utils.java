package com.melmelor.lereader.util.rsa;

import android.util.Base64;

/**
 * Base64 text to bytes (standard alphabet, line breaks and missing padding allowed).
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
