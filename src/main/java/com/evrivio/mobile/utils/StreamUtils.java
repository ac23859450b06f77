/*
 * Reads a raw resource fully into memory and decodes it as UTF-8; any exception is printed and
 * gives null.
 */
package com.evrivio.mobile.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads resources as text.
 */
public class StreamUtils {

    /**
     * The whole raw resource as UTF-8 text, or null when it can't be read.
     */
    public static String get(Context context, int rawId) {
        // Declared before the try so the finally block can close the stream even when reading
        // fails.
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(rawId);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end keeps a character split across two buffer reads intact.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
