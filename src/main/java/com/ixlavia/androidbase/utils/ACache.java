package com.ixlavia.androidbase.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: each key is one file in a folder under the app's cache dir. A value may carry a
 * lifetime in seconds; once it has passed, the value reads as absent and its file is deleted.
 */
public class ACache {

    private static final String DEFAULT_NAME = "ACache";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** A stored value is "<deadline millis, 0 = never>" + SEPARATOR + value. */
    private static final char SEPARATOR = ' ';
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return get(context, DEFAULT_NAME);
    }

    public static ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        synchronized (INSTANCES) {
            String key = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(key);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(key, cache);
            }
            return cache;
        }
    }

    /**
     * Stores the value with no expiry.
     */
    public void put(String key, String value) {
        write(key, 0L, value);
    }

    /**
     * Stores the value for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    /**
     * @return the stored value, or null when it is absent or has expired
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        String stored;
        synchronized (this) {
            try {
                stored = new String(readAll(file), UTF8);
            } catch (IOException e) {
                return null;
            }
        }
        int sep = stored.indexOf(SEPARATOR);
        long deadline;
        try {
            deadline = Long.parseLong(stored.substring(0, sep));
        } catch (RuntimeException e) {
            return null;
        }
        if (deadline != 0L && System.currentTimeMillis() > deadline) {
            remove(key);
            return null;
        }
        return stored.substring(sep + 1);
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    /**
     * Removes every value of this cache.
     */
    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private synchronized void write(String key, long deadline, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        dir.mkdirs();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file(key));
            out.write((deadline + String.valueOf(SEPARATOR) + value).getBytes(UTF8));
        } catch (IOException e) {
            file(key).delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return data;
        } finally {
            in.close();
        }
    }
}
