/*
 * Appends byte arrays, one after another, into a growing list of boxed bytes. toBytes then copies
 * them out in the same order as one array.
 */
package com.evrivio.mobile.utils;

import java.util.ArrayList;

/**
 * Collects byte arrays one after another into a single array.
 */
class ByteGroup {

    private final ArrayList<Byte> byteContainer = new ArrayList<Byte>();

    public byte[] toBytes() {
        byte[] bytes = new byte[byteContainer.size()];
        for (int i = 0; i < byteContainer.size(); i++) {
            bytes[i] = byteContainer.get(i);
        }
        return bytes;
    }

    /**
     * Returns this so calls can be chained. For example, adding [1,2] and then [3] makes toBytes()
     * give [1,2,3].
     */
    public ByteGroup addBytes(byte[] bytes) {
        for (byte b : bytes) {
            byteContainer.add(b);
        }
        return this;
    }

    public int size() {
        return byteContainer.size();
    }
}
