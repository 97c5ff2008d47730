package com.melmelor.lereader.util.rsa;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key: decrypts data the server encrypted with its private key
 * (RSA/ECB/PKCS1Padding, one block per key length).
 */
public final class RSAProvider {

    private RSAProvider() {
    }

    /**
     * @param data      the encrypted bytes, a whole number of key-length blocks
     * @param publicKey the public key as PEM text ("BEGIN PUBLIC KEY") or bare Base64
     */
    public static byte[] decryptPublicKey(byte[] data, String publicKey) throws Exception {
        String base64 = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64Utils.decode(base64)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
