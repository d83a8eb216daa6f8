// Stand-in for Tencent MMKV (served, but its native library does not load on the JVM host): a key-value store per
// ID, kept in memory for the life of the process.
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    /**
     * In this stub the mode is ignored and no MMKV.initialize() call is needed, unlike the
     * library, which throws IllegalStateException when it has not been initialized.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    /**
     * Each encode in this stub always returns true, whereas the library reports whether the write
     * succeeded.
     */
    public boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, float value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, double value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return true;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return get(key, Double.class, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public MMKV remove(String key) {
        values.remove(key);
        return this;
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }

    public void removeValuesForKeys(String[] keys) {
        for (String key : keys) values.remove(key);
    }

    public void clearAll() {
        values.clear();
    }
}
