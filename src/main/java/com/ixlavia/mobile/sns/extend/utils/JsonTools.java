/*
 * Turns raw Gson JSON elements from the feed into attachment lists and forwarded-post models. Each
 * conversion creates a fresh Gson instance.
 */
package com.ixlavia.mobile.sns.extend.utils;

import com.ixlavia.mobile.sns.extend.model.ModelAttachInfo;
import com.ixlavia.mobile.sns.extend.model.ModelForward;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Json解析工具
 */
public class JsonTools {

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private JsonTools() {
    }

    /**
     * Accepts a single object or an array of objects. A null element or any other element kind
     * yields an empty list, so callers never get null back.
     */
    public static List<ModelAttachInfo> parseAttachInfo(JsonElement element) {
        List<ModelAttachInfo> list = new ArrayList<>();
        if (element != null) {
            if (element instanceof JsonObject) {
                list.add(new Gson().fromJson(element.getAsJsonObject(), ModelAttachInfo.class));
            } else if (element instanceof JsonArray) {
                for (JsonElement e : element.getAsJsonArray()) {
                    list.add(new Gson().fromJson(e, ModelAttachInfo.class));
                }
            }
        }
        return list;
    }

    public static ModelForward parseSourceInfo(JsonElement element){
        // Stays null unless the element is a JSON object.
        ModelForward modelForward = null;
        if (element instanceof JsonObject) {
            JsonObject jsonObject = element.getAsJsonObject();
            modelForward = new Gson().fromJson(jsonObject, ModelForward.class);
        }
        return modelForward;
    }

}
