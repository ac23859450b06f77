package com.ixlavia.androidbase.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a server's public key.
 */
public class RSATools {

    private RSATools() {
    }

    /**
     * @param publicKey the Base64 text of an X.509 encoded RSA public key
     */
    public static RSAPublicKey loadPublicKey(String publicKey) throws Exception {
        byte[] der = Base64.decode(publicKey, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * @return the Base64 text of the RSA/PKCS#1 encrypted UTF-8 bytes of the text
     */
    public static String encrypt(RSAPublicKey publicKey, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
