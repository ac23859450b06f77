// Stand-in for the Testin data SDK: keeps the collection settings; nothing is collected or sent.
package cn.testin.analysis.data;

import android.content.Context;

public class TestinDataApi {
    private static String appKey;
    private static TestinDataConfig config;

    public static void init(Context context, String key, TestinDataConfig cfg) {
        appKey = key;
        config = cfg == null ? new TestinDataConfig() : cfg;
    }
}
