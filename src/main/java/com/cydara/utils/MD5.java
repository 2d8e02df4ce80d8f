/*
 * Hashes a string to the hex digest that HttpMethods.register sends in place of the password.
 */
package com.cydara.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string as 32 upper-case hex digits.
 */
public class MD5 {

    public String getMD5ofStr(String in) {
        try {
            // The bytes are taken as UTF-8, so the digest does not depend on the platform's
            // default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(in.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so a byte of -1 gives FF in two
                // digits.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
