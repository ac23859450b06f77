/*
 * Turns JSON replies from the service into GraduationBean objects by reflection, and splits a full
 * reply into a map of beans and bean lists. parseListJson parses the whole reply into a top-level
 * bean, then reads the "data" object and each known child key under it. Every object it finds goes
 * to parseJson(JSONObject), which copies each non-null key into the field of the same name as
 * text. The image list, which is not text, is filled in afterwards by parseListJson. getDistance
 * stands apart from parsing and measures from the device's last known location to the bean's
 * coordinate text.
 */
package com.ixlavia.examservice.bean;

import android.util.Log;

import com.ixlavia.examservice.util.FieldUtil;
import com.ixlavia.examservice.util.LocationHelper;
import com.ixlavia.examservice.util.StringUtils2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One record at any level of a reply: the same type stands for the top-level reply, the data
 * object and each item of every list, so an instance fills only the fields whose names appear in
 * its own JSON object, and the rest keep their initial values.
 */
public class GraduationBean extends JsonBean implements Serializable {
    private String lat = "";
    private String lng = "";
    private double distance = 0L;
    /**
     * Has no initial value, so it stays null unless the JSON holds a non-null state or setState is
     * called.
     */
    private String state;

    /**
     * These names must match the JSON keys letter for letter, case included, because parseJson
     * looks up the field to fill by the key's name; a renamed field stays at its initial value.
     */
    private String REGISTER_COMPANY = "";
    private String EXPRESS_NUMBER = "";

    private String REGISTER_COMPANY_NO = "";

    /**
     * Not a String, so the reflective copy in parseJson cannot set it; parseListJson fills it only
     * for items under data.result, and every other bean keeps this empty list.
     */
    private List<String> imagesList = new ArrayList<String>();


    private static final long serialVersionUID = 1L;

    /**
     * Parses the text and fills a new bean. Malformed text or a top level that is not an object
     * prints the stack trace and returns null, while a problem with one key skips only that key.
     * Example: {"state":"1","x":2} gives a bean with state "1", and x is dropped when there is no
     * String field named x.
     */
    public static GraduationBean parseJson(String json) {
        GraduationBean result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = new GraduationBean();
            JSONArray nameArray = jsonObject.names();
            // An empty object {} has no names, so it yields a bean holding only initial values,
            // not null.
            if (nameArray != null) {
                for (int ii = 0; ii < nameArray.length(); ii++) {
                    String name = nameArray.getString(ii) + "";
                    try {
                        Field declaredField = FieldUtil.getDeclaredField(result, name);
                        // A JSON null is skipped rather than written, so for example lat stays ""
                        // and state stays null.
                        if (jsonObject.isNull(name)) {
                            continue;
                        }
                        // The fields are private, so access must be opened before set can write
                        // them.
                        declaredField.setAccessible(true);
                        // Every value is stored as text. The number 5 becomes "5", JSON null
                        // leaves the field as it was, and a nested object or array becomes its
                        // JSON text. A key naming a non-String field throws here and is ignored
                        // by the empty catch.
                        declaredField.set(result, jsonObject.get(name) + "");
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Same key-by-key copy as the String overload, for objects that are already parsed; every bean
     * built by parseListJson comes from here. The try wraps the whole loop, so a null argument
     * makes names() throw and the method returns null; for any non-null object it returns a bean.
     */
    public static GraduationBean parseJson(JSONObject jsonObject) {
        GraduationBean result = null;
        try {

            result = new GraduationBean();
            JSONArray nameArray = jsonObject.names();
            if (nameArray != null) {
                for (int ii = 0; ii < nameArray.length(); ii++) {
                    String name = nameArray.getString(ii) + "";
                    try {
                        Field declaredField = FieldUtil.getDeclaredField(result,
                                name);
                        if (jsonObject.isNull(name)) {
                            continue;
                        }
                        declaredField.setAccessible(true);
                        declaredField.set(result, jsonObject.get(name) + "");
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Builds a map whose values are either one GraduationBean or a List<GraduationBean>, so
     * callers must cast by key. The keys bean, data, examBatch, gjtPhotographData and info hold
     * single beans, and the rest hold lists. Apart from bean, a key is present only when its JSON
     * source exists and is not null. An exception at any step, such as examBatch being an array,
     * discards the whole map and returns null.
     */
    public static Map<String, Object> parseListJson(String jsonString) {
        Map<String, Object> result = null;
        try {
            // Logs the raw text before parsing, so even unparsable text reaches the log; a null
            // string is logged as "null |" and then fails to parse, giving null.
            Log.e("-----json-----", jsonString + " |");
            JSONObject jsonObject = new JSONObject(jsonString);
            result = new HashMap<String, Object>();

            // Added before data is checked, so bean is in the map even when data is missing or
            // null, and it carries the reply's own top-level fields.
            result.put("bean", GraduationBean.parseJson(jsonObject));

            // Every child lookup below sits inside this test, so a reply with no data, or with
            // data null, yields a map holding only bean.
            if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        // data becomes one bean of its own; its nested objects and arrays reach
                        // that bean only as text, if at all, which is why the blocks below turn
                        // the known children into beans of their own.
                        GraduationBean bean = GraduationBean.parseJson(toJSONObject(jsonObject, "data"));
                        if (bean != null) {
                            result.put("data", bean);
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            // examBatch, gjtPhotographData and info are each read as a single
                            // object; getJSONObject throws if the value is an array or a
                            // primitive, and that ends the whole parse with null.
                            if (objectOut.has("examBatch") && !objectOut.isNull("examBatch")) {
                                JSONObject objectIn = objectOut.getJSONObject("examBatch");
                                GraduationBean bean = GraduationBean.parseJson(objectIn);
                                if (bean != null) {
                                    result.put("examBatch", bean);
                                }
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("gjtPhotographData") && !objectOut.isNull("gjtPhotographData")) {
                                JSONObject objectIn = objectOut.getJSONObject("gjtPhotographData");
                                GraduationBean bean = GraduationBean.parseJson(objectIn);
                                if (bean != null) {
                                    result.put("gjtPhotographData", bean);
                                }
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("info") && !objectOut.isNull("info")) {
                                JSONObject objectIn = objectOut.getJSONObject("info");
                                GraduationBean bean = GraduationBean.parseJson(objectIn);
                                if (bean != null) {
                                    result.put("info", bean);
                                }
                            }
                        }
                    }
                }


                // examPoint must be an array of objects: getJSONArray throws on any other type,
                // and a single element that is not an object makes getJSONObject throw; either one
                // ends the parse with null.
                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("examPoint") && !objectOut.isNull("examPoint")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("examPoint");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                // An empty examPoint array still stores an empty list, so the key
                                // being present does not mean it has items.
                                result.put("examPoint", item);
                            }
                        }
                    }
                }


                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("result") && !objectOut.isNull("result")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = null;
                                // Unlike the other list keys, result is checked for being an
                                // array; if it is an object or a string, ja stays null and an
                                // empty list is stored under result instead of the parse failing.
                                if (objectOut.get("result") instanceof JSONArray) {
                                    ja = objectOut.getJSONArray("result");
                                }
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }

                                            // imagesList is an array of strings, which parseJson
                                            // cannot set on the List field, so it is copied here
                                            // into a new list. Example: ["a.jpg","b.jpg"] gives
                                            // that bean a list of two entries, and items without
                                            // the key keep an empty list.
                                            if (objectIn.has("imagesList") && !objectIn.isNull("imagesList")) {
                                                List<String> list = new ArrayList<String>();
                                                JSONArray ja2 = objectIn.getJSONArray("imagesList");
                                                if (ja2 != null && ja2.length() > 0) {
                                                    for (int jj = 0; jj < ja2.length(); jj++) {
                                                        list.add(ja2.getString(jj));
                                                    }
                                                }
                                                // bean is not null here, because parseJson returns
                                                // null only when handed null and objectIn was
                                                // checked above.
                                                bean.setImagesList(list);
                                            }
                                        }
                                    }
                                }
                                result.put("result", item);
                            }
                        }
                    }
                }

                // infos, appointmentCourse, rebuildCourse, examCourse and list follow the
                // examPoint pattern: each must be an array of objects, and it is stored as a list
                // under the same key.
                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("infos") && !objectOut.isNull("infos")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("infos");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                result.put("infos", item);
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            // Paged data is read from pageInfo.content and stored flat under
                            // content; no other key of pageInfo is read.
                            if (objectOut.has("pageInfo") && !objectOut.isNull("pageInfo")) {
                                JSONObject objectIn = objectOut.getJSONObject("pageInfo");
                                if (objectIn != null) {
                                    if (objectIn.has("content") && !objectIn.isNull("content")) {
                                        List<GraduationBean> item = new ArrayList<GraduationBean>();
                                        JSONArray ja = objectIn.getJSONArray("content");
                                        if (ja != null && ja.length() > 0) {
                                            for (int ii = 0; ii < ja.length(); ii++) {
                                                JSONObject objectIn2 = ja.getJSONObject(ii);
                                                if (objectIn2 != null) {
                                                    GraduationBean bean = GraduationBean.parseJson(objectIn2);
                                                    if (bean != null) {
                                                        item.add(bean);
                                                    }
                                                }
                                            }
                                        }
                                        result.put("content", item);
                                    }
                                }
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("appointmentCourse") && !objectOut.isNull("appointmentCourse")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("appointmentCourse");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                result.put("appointmentCourse", item);
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("rebuildCourse") && !objectOut.isNull("rebuildCourse")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("rebuildCourse");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                result.put("rebuildCourse", item);
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("examCourse") && !objectOut.isNull("examCourse")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("examCourse");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                result.put("examCourse", item);
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("list") && !objectOut.isNull("list")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("list");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                result.put("list", item);
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("pageInfo") && !objectOut.isNull("pageInfo")) {
                                JSONObject objectIn = objectOut.getJSONObject("pageInfo");
                                if (objectIn != null) {
                                    if (objectIn.has("content") && !objectIn.isNull("content")) {
                                        List<GraduationBean> item = new ArrayList<GraduationBean>();
                                        JSONArray ja = objectIn.getJSONArray("content");
                                        if (ja != null && ja.length() > 0) {
                                            for (int ii = 0; ii < ja.length(); ii++) {
                                                JSONObject objectIn2 = ja.getJSONObject(ii);
                                                if (objectIn2 != null) {
                                                    GraduationBean bean = GraduationBean.parseJson(objectIn2);
                                                    if (bean != null) {
                                                        item.add(bean);
                                                    }
                                                }
                                            }
                                        }
                                        result.put("content", item);
                                    }
                                }
                            }
                        }
                    }
                }

                if (jsonObject != null) {
                    if (jsonObject.has("data")) {
                        JSONObject objectOut = toJSONObject(jsonObject, "data");
                        if (objectOut != null) {
                            if (objectOut.has("STUDENTS") && !objectOut.isNull("STUDENTS")) {
                                List<GraduationBean> item = new ArrayList<GraduationBean>();
                                JSONArray ja = objectOut.getJSONArray("STUDENTS");
                                if (ja != null && ja.length() > 0) {
                                    for (int ii = 0; ii < ja.length(); ii++) {
                                        JSONObject objectIn = ja.getJSONObject(ii);
                                        if (objectIn != null) {
                                            GraduationBean bean = GraduationBean.parseJson(objectIn);
                                            if (bean != null) {
                                                item.add(bean);
                                            }
                                        }
                                    }
                                }
                                // The upper-case STUDENTS key is stored under lower-case students,
                                // so callers must look it up by the lower-case name.
                                result.put("students", item);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }


    /**
     * Computed on every call: it splits the coordinate text at commas, then passes the device's
     * last known latitude and longitude, followed by the second coordinate part and then the
     * first, to calculateDistance. Example: "116.40,39.90" gives pointX 39.90 and pointY 116.40.
     */
    public double getDistance() {
        String coordinate = StringUtils2.nullToEmpty(getCoordinate());
        String[] ss = coordinate.split(",");
        // Anything but exactly two parts, such as an empty coordinate, which splits into one part,
        // or "1,2,3", falls back to -1.0 for both parts.
        if (ss == null || ss.length != 2) {
            ss = new String[]{"-1.0", "-1.0"};
        }
        double longitude = -1;
        double latitude = -1;
        // With no location fix yet, the device position stays at -1, -1.
        if (LocationHelper.getInstance().getLastLatLng() != null) {
            latitude = LocationHelper.getInstance().getLastLatLng().latitude;
            longitude = LocationHelper.getInstance().getLastLatLng().longitude;
        }
        // -1 is passed as the fallback value for text that cannot be read as a number.
        double pointX = StringUtils2.parseDouble(ss[1], -1d);
        double pointY = StringUtils2.parseDouble(ss[0], -1d);
        LocationHelper.getInstance();
        return LocationHelper.calculateDistance(latitude, longitude, pointX, pointY);

    }


    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<String> getImagesList() {
        return imagesList;
    }

    /**
     * Stores the given list itself; parseListJson passes a new list for each bean.
     */
    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * Overrides the parent's accessor, so the value lives in this class's own EXPRESS_NUMBER
     * field, which parseJson fills from the key of the same name.
     */
    @Override
    public String getEXPRESS_NUMBER() {
        return EXPRESS_NUMBER;
    }

    @Override
    public void setEXPRESS_NUMBER(String EXPRESS_NUMBER) {
        this.EXPRESS_NUMBER = EXPRESS_NUMBER;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getREGISTER_COMPANY() {
        return REGISTER_COMPANY;
    }

    public void setREGISTER_COMPANY(String REGISTER_COMPANY) {
        this.REGISTER_COMPANY = REGISTER_COMPANY;
    }

    public String getREGISTER_COMPANY_NO() {
        return REGISTER_COMPANY_NO;
    }

    public void setREGISTER_COMPANY_NO(String REGISTER_COMPANY_NO) {
        this.REGISTER_COMPANY_NO = REGISTER_COMPANY_NO;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
