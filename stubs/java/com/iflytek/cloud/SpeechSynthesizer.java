// Stand-in for iFlytek MSC's SpeechSynthesizer: the iFlytek speech SDK is a native/cloud library not served here.
// Hands the text to Android's TextToSpeech; "speed", "pitch" (0-100, 50 = normal) and "volume" (0-100) apply.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, SynthesizerListener> pending = new HashMap<>();
    private TextToSpeech tts;
    private int utterance;

    private SpeechSynthesizer(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS && tts != null) {
                tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                mainHandler.post(() -> {
                    SynthesizerListener l = pending.get(id);
                    if (l != null) l.onSpeakBegin();
                });
            }

            @Override
            public void onDone(String id) {
                finish(id, null);
            }

            @Override
            public void onError(String id) {
                finish(id, new SpeechError(TextToSpeech.ERROR, "speech failed"));
            }
        });
    }

    /** Returns the synthesizer and reports success (0) to the listener on the main thread. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        if (listener != null) {
            // Success (0) is posted without waiting for TextToSpeech to finish starting, so onInit
            // reports 0 even when the engine fails; the iFlytek SDK passes its actual init result
            // to onInit.
            synthesizer.mainHandler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    /** Key "params" with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /**
     * Only onSpeakBegin and onCompleted are ever called here; the iFlytek SDK also reports
     * progress through onBufferProgress and onSpeakProgress while it synthesizes and plays.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        String id = String.valueOf(++utterance);
        if (listener != null) pending.put(id, listener);
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number("volume", 50) / 100f);
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, id);
        if (result != TextToSpeech.SUCCESS) {
            finish(id, new SpeechError(result, "speech engine not ready"));
        }
        // A failure returns Android's TextToSpeech code (for example TextToSpeech.ERROR, -1), not
        // one of the iFlytek SDK's own error codes.
        return result == TextToSpeech.SUCCESS ? 0 : result;
    }

    public void stopSpeaking() {
        tts.stop();
    }

    public boolean destroy() {
        tts.stop();
        tts.shutdown();
        pending.clear();
        return true;
    }

    private void finish(String id, SpeechError error) {
        mainHandler.post(() -> {
            SynthesizerListener l = pending.remove(id);
            if (l != null) l.onCompleted(error);
        });
    }

    private int number(String key, int fallback) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
