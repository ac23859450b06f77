package com.evrivio.mobile.presenter.profile;

import android.util.Base64;

/**
 * Base64 text of the profile signature.
 */
public class Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
