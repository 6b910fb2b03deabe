/*
 * Hashes strings with SHA-256 into lowercase hex, and holds a salt key that is fetched from native
 * code when the class loads.
 */
package com.ellatra.aoquwawa.util;

import com.wawa.ndk.NativeConnector;

import java.security.MessageDigest;

public class HashUtil {

    public static final String SALT_KEY = NativeConnector.getNativeSaltKey();

    public static String sha256(String param) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(param.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff reads the byte as unsigned, so -1 gives "ff" rather than
                // "ffffffff". A byte of 10 gives "a", which is padded below to "0a", so the output
                // is always 64 characters.
                String hex = Integer.toHexString(0xff & hash[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
