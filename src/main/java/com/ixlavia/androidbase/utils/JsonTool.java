package com.ixlavia.androidbase.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON parsing through Gson.
 */
public class JsonTool {

    private static final Gson GSON = new Gson();

    private JsonTool() {
    }

    /**
     * @return the parsed object, or null for empty or malformed JSON
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * @return the parsed object, or null for empty or malformed JSON
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
