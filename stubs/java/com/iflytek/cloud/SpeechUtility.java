// Stand-in for iFlytek MSC's SpeechUtility: the iFlytek speech SDK is a native/cloud library not served here.
// Speech runs on Android's own TextToSpeech, which needs no app id; the parameters are not needed.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
