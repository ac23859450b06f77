// Stand-in for the Tencent iLiveSDK: login state of the live/call layer; no audio or video device here.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
