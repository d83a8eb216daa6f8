/*
 * Turns each pushed payload into UTF-8 text and hands it to TTSUtil to be spoken, but only when a
 * payload exists and the stored play setting is on.
 */
package com.synolix.microcard_shop.util.getui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.tts.TTSUtil;

import java.nio.charset.StandardCharsets;

/**
 * Receives the shop's push messages (payments taken); with voice broadcast on, reads them out.
 */
public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload == null || !new SharedPreferencesUtil(context).getPlay()) {
            return;
        }
        // The first call starts the speech engine, and the text is spoken once the engine reports
        // it is ready.
        TTSUtil.initialTts(context, new String(payload, StandardCharsets.UTF_8));
    }
}
