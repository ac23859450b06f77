/*
 * Supplies the ordered list of face names and turns a face name into a drawable resource id by
 * reflection on R.drawable. getFaces builds a new array on each call, so changes a caller makes do
 * not affect later calls. parseResourceId finds a face only when a drawable field has exactly that
 * name.
 */
package com.ixlavia.eeim.utils;

import com.ixlavia.eeim.R;

import java.lang.reflect.Field;

public class IMFaceCommon {

    public static String[] getFaces() {
        // There are sixty-five names in alphabetical order. Inserting a name shifts the index of
        // every name after it.
        String[] faces = new String[]{
                "beishang",
                "buhuiba",
                "buhuizuo",
                "bujige",
                "buli",
                "buyao",
                "chidaole",
                "choumei",
                "dakeshui",
                "daxiao",
                "deyi",
                "ding",
                "duzie",
                "fadai",
                "fendou",
                "fennu",
                "fhello",
                "ganga",
                "ghuanxiang",
                "gjingya",
                "gliukoushui",
                "gpaishou",
                "gweixiao",
                "gxiexie",
                "gyeah1",
                "gyeah2",
                "gzeguai",
                "haixiu",
                "hanxiao",
                "hold",
                "jianxiao",
                "jiong",
                "kaifanla",
                "kaihuile1",
                "kaihuile2",
                "kuaishangkele",
                "kuaixiakele",
                "kuhan",
                "kun",
                "luguo",
                "mhuanxiang",
                "mjingya",
                "mliukoushui",
                "mpaishou",
                "mweixiao",
                "mxiexie",
                "myeah1",
                "myeah2",
                "mzeguai",
                "qianbian",
                "qidao",
                "shangkele",
                "shangxin",
                "sorry",
                "tanqi",
                "taoqi",
                "tiaoguo",
                "tiaoxi",
                "wuyu",
                "xiabanle",
                "xiaoshi",
                "yali",
                "yiwen",
                "yun",
                "zhuanlanqiu"
        };

        return faces;
    }

    public static int parseResourceId(String faceName) {
        // The id stays 0 when no drawable has this name; since 0 is never a valid resource id,
        // callers can test for it.
        int resourceId = 0;
        try {
            // This looks up the static field of the generated R.drawable class whose name matches
            // exactly. A null name makes getDeclaredField throw NullPointerException, which none
            // of these catch blocks handle.
            Field field = R.drawable.class.getDeclaredField(faceName);
            // field.get(null) reads the static value as a boxed Integer, and it is turned back
            // into an int through its string form.
            resourceId = Integer.parseInt(field.get(null).toString());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return resourceId;
    }

}
