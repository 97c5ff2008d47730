/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, turning text into bytes
 * with CHARSET and carrying ciphertext as Base64 without line breaks. Each string call fetches a
 * password from a native method and hashes it with SHA-256 into the AES key, then uses the iv
 * constant as the IV. The string methods wrap the byte-level encrypt and decrypt, which can also
 * be called directly with any key and IV. Inputs, outputs and hex dumps are logged only while
 * DEBUG_LOG_ENABLED is true.
 */
package com.melmelor.lereader.util;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESCrypt {

    /**
     * When true, messages, ciphertexts and errors are written to logcat; while false, every log
     * helper does nothing.
     */
    public static boolean DEBUG_LOG_ENABLED = false;
    private static final String HASH_ALGORITHM = "SHA-256";
    /**
     * Used for the password, the IV, the message and the decrypted text alike, so changing it
     * changes every derived key and ciphertext.
     */
    public static String CHARSET = "UTF-8";
    private AESCrypt() {
    }
    /**
     * Implemented in native-lib; password() always calls it with false.
     */
    public static native String getPasswordFromJNI(boolean con);
    private static final String TAG = "AESCrypt";
    private static final String iv = "abcdefghABCDEFGH";
    /**
     * Public and mutable; both byte-level methods read it on every call, so a change affects all
     * later calls.
     */
    public static String AES_MODE = "AES/CBC/PKCS5Padding";
    static{
        // Without the native library there is no key: encrypt throws and decrypt returns "".
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            Log.w(TAG, "native-lib is missing");
        }
    }

    /**
     * Turns a missing native method into a GeneralSecurityException, so callers see one checked
     * failure type instead of an Error.
     */
    private static String password() throws GeneralSecurityException {
        try {
            return getPasswordFromJNI(false);
        } catch (UnsatisfiedLinkError e) {
            throw new GeneralSecurityException("native-lib is missing", e);
        }
    }
    public static String encrypt(String message) throws GeneralSecurityException {

        try {

            // The key is rebuilt from the password on every call; nothing is cached between calls.
            final SecretKeySpec key = generateKey(password());

            log("message", message);

            String base64EncodedEncryptedData =
                    Base64.encodeToString(encrypt(key, iv
                            .getBytes(CHARSET), message.getBytes(CHARSET)), Base64.NO_WRAP);

            log("Base64.NO_WRAP", base64EncodedEncryptedData);

            return base64EncodedEncryptedData;

        } catch (UnsupportedEncodingException e) {
            if (DEBUG_LOG_ENABLED) {
                Log.e(TAG, "UnsupportedEncodingException ", e);
            }
            // Encoding failures are rethrown wrapped, unlike decrypt, which catches every failure.
            throw new GeneralSecurityException(e);
        }
    }
    /**
     * Any failure, such as bad Base64, a wrong key, bad padding or an encoding error, is caught,
     * and the method returns normally instead of throwing.
     */
    public static String decrypt(String message) {
        try {

            final SecretKeySpec key = generateKey(password());

            log("base64EncodedCipherText", message);

            byte[] decodedCipherText = Base64.decode(message, Base64.NO_WRAP);

            log("decodedCipherText", decodedCipherText);

            byte[] decryptedBytes =
                    decrypt(key, iv.getBytes(CHARSET), decodedCipherText);

            log("decryptedBytes", decryptedBytes);

            String message2 = new String(decryptedBytes,CHARSET);
            log("message", message2);


            return message2;

        } catch (Exception e) {

            if (DEBUG_LOG_ENABLED) {
                Log.e(TAG, "UnsupportedEncodingException ", e);
            }
        }
        return "";
    }
    private static SecretKeySpec generateKey(String password) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {

        // SHA-256 yields 32 bytes whatever the password length, so the key is always 256 bits.
        final MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        final byte[] bytes = password.getBytes(CHARSET);
        digest.update(bytes, 0, bytes.length);
        final byte[] key = digest.digest();

        final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        return secretKeySpec;
    }

    public static byte[] encrypt(SecretKeySpec key, byte[] iv, byte[] message)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);

        // The IV must be 16 bytes, the AES block size, or init throws.
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);

        // PKCS5 padding always adds at least one byte and rounds up to whole 16-byte blocks: a
        // 20-byte message gives 32 bytes, and a 16-byte message also gives 32.
        byte[] cipherText = cipher.doFinal(message);

        log("cipherText", cipherText);

        return cipherText;
    }

    public static byte[] decrypt(SecretKeySpec key, byte[] iv, byte[] decodedCipherText)
            throws GeneralSecurityException {

        final Cipher cipher = Cipher.getInstance(AES_MODE);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

        // doFinal checks and strips the padding, so a wrong key or damaged input usually fails
        // here with an exception.
        byte[] decryptedBytes = cipher.doFinal(decodedCipherText);

        log("decryptedBytes", decryptedBytes);

        return decryptedBytes;
    }
    private static void log(String what, byte[] bytes) {
        if (DEBUG_LOG_ENABLED) {
            Log.d(TAG, what + "[" + bytes.length + "] [" + bytesToHex(bytes) + "]");
        }
    }

    private static void log(String what, String value) {
        if (DEBUG_LOG_ENABLED) {
            Log.d(TAG, what + "[" + value.length() + "] [" + value + "]");
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; for example, 0x3C gives "3C".
     */
    private static String bytesToHex(byte[] data) {
        char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            int index = i * 2;
            // Masking with 0xFF before the shift keeps the sign bit of negative bytes out of the
            // index; 0xF0 gives index 15, not a negative number.
            out[index] = hexChars[(b & 0xFF) >>> 4];
            out[index + 1] = hexChars[b & 0x0F];
        }
        return new String(out);
    }
}
