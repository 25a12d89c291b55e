/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns them as hex text.
 */
package com.jalderix.util.des;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

/**
 * MD5 digest as 32 hex characters.
 */
public class MD5 {

    public static String MD5(String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}
