// Stand-in for Luban 1.0 (top.zibin.luban): progress callbacks of one compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
