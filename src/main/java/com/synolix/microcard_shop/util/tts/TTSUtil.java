package com.synolix.microcard_shop.util.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The voice that reads payments out at the counter (the shop's "voice broadcast" setting).
 */
public class TTSUtil {

    private static TextToSpeech tts;
    private static boolean ready;

    /**
     * Starts the speech engine once (Chinese); a non-empty text is spoken as soon as it is ready.
     */
    public static synchronized void initialTts(Context context, String text) {
        if (tts != null) {
            if (ready) {
                speak(text);
            }
            return;
        }
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.CHINA);
                ready = true;
                speak(text);
            }
        });
    }

    private static void speak(String text) {
        if (!TextUtils.isEmpty(text)) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
        }
    }
}
