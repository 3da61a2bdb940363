// Stand-in for iFlytek MSC's InitListener: the iFlytek speech SDK is a native/cloud library not served here.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
