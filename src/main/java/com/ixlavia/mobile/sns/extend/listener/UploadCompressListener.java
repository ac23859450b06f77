/*
 * Implements Luban's compression callbacks while carrying an index fixed at construction; the
 * three handlers do nothing here, and getIndex returns that index.
 */
package com.ixlavia.mobile.sns.extend.listener;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class UploadCompressListener implements OnCompressListener {

  private int mIndex;

  public UploadCompressListener(int index) {
    mIndex = index;
  }

  public int getIndex() {
    return mIndex;
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(File file) {

  }

  @Override public void onError(Throwable e) {

  }
}
