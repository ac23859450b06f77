// Stand-in for the Testin data SDK: keeps the collection settings; nothing is collected or sent.
package cn.testin.analysis.data;

public class TestinDataConfig {
    boolean shake = true, crash = true, anr = true, screenshot = true, logCat = true, userSteps = true;

    public TestinDataConfig openShake(boolean on) {
        shake = on;
        return this;
    }

    public TestinDataConfig collectCrash(boolean on) {
        crash = on;
        return this;
    }

    public TestinDataConfig collectANR(boolean on) {
        anr = on;
        return this;
    }

    public TestinDataConfig setScreenshot(boolean on) {
        screenshot = on;
        return this;
    }

    public TestinDataConfig collectLogCat(boolean on) {
        logCat = on;
        return this;
    }

    public TestinDataConfig collectUserSteps(boolean on) {
        userSteps = on;
        return this;
    }
}
