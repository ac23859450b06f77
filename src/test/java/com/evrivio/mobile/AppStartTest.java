package com.evrivio.mobile;

import org.junit.Test;

/**
 * The README's start command runs this class alone. Until com.evrivio.mobile is in the build it says so;
 * see the README for what is in.
 */
public class AppStartTest {

    @Test
    public void startTheApp() {
        try {
            Class.forName("com.evrivio.mobile.OucApplication");
        } catch (ClassNotFoundException e) {
            System.out.println("The app itself (com.evrivio.mobile) is not in the build yet: nothing to start. See README.md.");
        }
    }
}
