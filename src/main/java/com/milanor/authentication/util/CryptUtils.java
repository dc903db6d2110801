/*
 * Hashes text with MD5 into lowercase hex; encrypt just calls md5Hex.
 */
package com.milanor.authentication.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptUtils {

    public static String md5Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The bytes come from the platform default charset, and a null text throws
            // NullPointerException.
            final byte[] array = digest.digest(text.getBytes());

            StringBuilder sb = new StringBuilder();

            for (byte b : array) {
                // Setting bit 0x100 keeps a leading zero: byte 0x0A gives "10a", which is trimmed
                // to "0a", so sixteen digest bytes make 32 characters.
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }

            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            return "";
        }

    }

    /**
     * The key the feedback service stores a user under: the MD5 hex of text.
     */
    public static String encrypt(String text) {
        return md5Hex(text);
    }
}
