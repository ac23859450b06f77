/*
 * Maps two-digit ethnic group codes to names and back, using one static HashMap shared by all
 * callers. Each lookup first refills the map with the same 57 fixed entries and then scans it key
 * by key. An input that matches nothing yields an empty string.
 */
package com.ixlavia.learnservice.widght;

import java.util.HashMap;

public class InfoDictionary {

    //民族编码 01：汉族， 02：蒙古族， 03：壮族， 04：侗族，05：维吾尔族，06：苗族，07：彝族，08：回族，
    //09：布依族，10：朝鲜族，11：满族，12：藏族，13：瑶族，14：白族，15：土家族，16：哈尼族，17：哈萨克族
    //18：傣族，19：黎族，20：傈傈族，21：佤族，22：畲族，23：高山族，24：拉祜族，25：水族，26：东乡族
    //27：纳西族，28：景颇族，29：柯尔克孜族，30：土族，31：达翰尔族，32：仫佬族，33：羌族，34：布朗族
    //35：撒拉族，36：毛南族，37：仡佬族，38：锡伯族，39：阿昌族，40：普米族，41：塔吉克族，42：怒族
    //43：乌兹别克族，44：俄罗斯族，45：鄂温克族，46：德昂族，47：保安族，48：裕固族，49：京族，50：塔塔尔族
    //51：独龙族， 52：鄂伦春族，53：赫哲族，54：门巴族，55：珞巴族，56：基诺族，99：其他

    private static HashMap<String, String> nationMap = new HashMap<>();

    /**
     * Repeated puts with these keys overwrite the same entries, so repeated calls keep 57 entries.
     * The shared map itself is returned, so any entries a caller adds stay in it for later
     * lookups.
     */
    public static HashMap<String, String> assignNationData() {
        nationMap.put("01", "汉族");
        nationMap.put("02", "蒙古族");
        nationMap.put("03", "壮族");
        nationMap.put("04", "侗族");
        nationMap.put("05", "维吾尔族");
        nationMap.put("06", "苗族");
        nationMap.put("07", "彝族");
        nationMap.put("08", "回族");
        nationMap.put("09", "布依族");
        nationMap.put("10", "朝鲜族");
        nationMap.put("11", "满族");
        nationMap.put("12", "藏族");
        nationMap.put("13", "瑶族");
        nationMap.put("14", "白族");
        nationMap.put("15", "土家族");
        nationMap.put("16", "哈尼族");
        nationMap.put("17", "哈萨克族");
        nationMap.put("18", "傣族");
        nationMap.put("19", "黎族");
        nationMap.put("20", "傈傈族");
        nationMap.put("21", "佤族");
        nationMap.put("22", "畲族");
        nationMap.put("23", "高山族");
        nationMap.put("24", "拉祜族");
        nationMap.put("25", "水族");
        nationMap.put("26", "东乡族");
        nationMap.put("27", "纳西族");
        nationMap.put("28", "景颇族");
        nationMap.put("29", "柯尔克孜族");
        nationMap.put("30", "土族");
        nationMap.put("31", "达翰尔族");
        nationMap.put("32", "仫佬族");
        nationMap.put("33", "羌族");
        nationMap.put("34", "布朗族");
        nationMap.put("35", "撒拉族");
        nationMap.put("36", "毛南族");
        nationMap.put("37", "仡佬族");
        nationMap.put("38", "锡伯族");
        nationMap.put("39", "阿昌族");
        nationMap.put("40", "普米族");
        nationMap.put("41", "塔吉克族");
        nationMap.put("42", "怒族");
        nationMap.put("43", "乌兹别克族");
        nationMap.put("44", "俄罗斯族");
        nationMap.put("45", "鄂温克族");
        nationMap.put("46", "德昂族");
        nationMap.put("47", "保安族");
        nationMap.put("48", "裕固族");
        nationMap.put("49", "京族");
        nationMap.put("50", "塔塔尔族");
        nationMap.put("51", "独龙族");
        nationMap.put("52", "鄂伦春族");
        nationMap.put("53", "赫哲族");
        nationMap.put("54", "门巴族");
        nationMap.put("55", "珞巴族");
        nationMap.put("56", "基诺族");
        nationMap.put("99", "其他");

        return nationMap;
    }

    //通过map的value获取key
    public static String getNationKey(String nation) {
        assignNationData();
        // The names are all distinct, so at most one key matches; for example, the name stored
        // under 08 returns 08. A null name matches nothing.
        for (String key : nationMap.keySet()) {
            String value = nationMap.get(key);
            if (value.equals(nation)) {
                return key;
            }
        }

        // An unknown name yields an empty string, not null.
        return "";
    }

    //通过map的key获取value
    public static String getNationValue(String nation) {
        assignNationData();
        // Compares each key in turn: 12 returns its name, and 00 matches nothing and returns an
        // empty string. A null code throws NullPointerException at nation.equals.
        for (String key : nationMap.keySet()) {
            String value = nationMap.get(key);
            if (nation.equals(key)) {
                return value;
            }
        }

        return "";
    }


}
