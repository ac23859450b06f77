// Stand-in for ExoPlayer's util class under its shrunk name (com.google.android.exoplayer2.util): only the
// SDK level field that the copied video class reads.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class ab {
    public static final int a = Build.VERSION.SDK_INT;

    private ab() {
    }
}
