package com.ixlavia.examservice.bean;

import com.ixlavia.examservice.util.FieldUtil;
import com.ixlavia.examservice.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One record of an exam-service response (batch, course, exam point, plan, document, ...). Like
 * GraduationBean it is filled by reflection: each JSON key sets the String field of the same
 * name, here or in JsonBean; keys without such a field are skipped.
 */
public class ExamBean extends JsonBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startTime = "";

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private String endTime = "";

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String time = "";

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String address = "";

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String isSelected = "";

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /** Image URLs of the record ("imagesList" array). */
    private List<String> imagesList = new ArrayList<String>();

    public List<String> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * Returns null when the object is null.
     */
    public static ExamBean parseJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ExamBean result = new ExamBean();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            try {
                if ("imagesList".equals(name)) {
                    JSONArray ja = jsonObject.optJSONArray(name);
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; ja != null && i < ja.length(); i++) {
                        list.add(ja.getString(i));
                    }
                    result.setImagesList(list);
                    continue;
                }
                Field field = FieldUtil.getDeclaredField(result, name);
                if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (jsonObject.isNull(name)) {
                    continue;
                }
                field.setAccessible(true);
                field.set(result, jsonObject.get(name) + "");
            } catch (Exception e) {
                // no String field of that name
            }
        }
        return result;
    }

    /**
     * Splits a response into a map: "bean" is the top-level object; every object value under the
     * top level, under "data" and under "data"."pageInfo" becomes an ExamBean under its key, and
     * every array of objects a List of ExamBean under its key ("data" itself included). Null when
     * the text is not a JSON object.
     */
    public static Map<String, Object> parseListJson(String jsonString) {
        Map<String, Object> result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = new HashMap<String, Object>();
            result.put("bean", parseJson(jsonObject));
            putSections(result, jsonObject);
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                putSections(result, data);
                JSONObject pageInfo = data.optJSONObject("pageInfo");
                if (pageInfo != null) {
                    putSections(result, pageInfo);
                }
            }
        } catch (Exception e) {
            Logger.logError("ExamBean", "not a JSON object: " + jsonString);
            result = null;
        }
        return result;
    }

    private static void putSections(Map<String, Object> result, JSONObject object) throws Exception {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            if (value instanceof JSONObject) {
                result.put(key, parseJson((JSONObject) value));
            } else if (value instanceof JSONArray) {
                JSONArray ja = (JSONArray) value;
                List<ExamBean> list = new ArrayList<ExamBean>();
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject item = ja.optJSONObject(i);
                    if (item != null) {
                        list.add(parseJson(item));
                    }
                }
                result.put(key, list);
            }
        }
    }
}
