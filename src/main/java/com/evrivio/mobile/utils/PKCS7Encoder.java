/*
 * Builds and strips padding for a 32-byte block; decode uses the value of the final byte.
 */
package com.evrivio.mobile.utils;

import java.nio.charset.Charset;
import java.util.Arrays;

class PKCS7Encoder {

    static int BLOCK_SIZE = 32;
    static Charset CHARSET = Charset.forName("utf-8");

    static byte[] encode(int count) {

        // count % 32 is 0 to 31, so the pad is 1 to 32 bytes. For example, count 20 gives 12 bytes
        // of value 12.
        int amountToPad = BLOCK_SIZE - (count % BLOCK_SIZE);
        if (amountToPad == 0) {
            amountToPad = BLOCK_SIZE;
        }

        char padChr = chr(amountToPad);
        String tmp = "";
        for (int index = 0; index < amountToPad; index++) {
            tmp += padChr;
        }

        return tmp.getBytes(CHARSET);
    }

    static char chr(int a) {
        byte target = (byte) (a & 0xFF);
        return (char) target;
    }

    static byte[] decode(byte[] decrypted) {

        // Needs a non-empty array. A last byte outside 1 to 32 counts as no padding, and the array
        // is copied whole.
        byte pad = decrypted[decrypted.length - 1];
        if (pad < 1 || pad > 32) {
            pad = 0;
        }
        return Arrays.copyOfRange(decrypted, 0, decrypted.length - pad);
    }
}
