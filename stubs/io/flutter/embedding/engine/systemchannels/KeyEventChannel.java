// Stand-in for Flutter's KeyEventChannel: channel = its message channel "flutter/keyevent".
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Map;

public class KeyEventChannel {
    public final BasicMessageChannel channel;

    public KeyEventChannel(BinaryMessenger messenger) {
        // Uses the standard codec; Flutter's key-event channel uses the JSON message codec.
        channel = new BasicMessageChannel(messenger, "flutter/keyevent", StandardMessageCodec.INSTANCE, null);
    }

    /**
     * The reply to one key event (kind 1, the only kind used here): Dart's answer is a map whose
     * "handled" tells the callback; a null or other answer counts as not handled.
     */
    public static class KeyEventReply implements BasicMessageChannel.Reply {
        private final KeyboardManager.Responder.OnKeyEventHandledCallback callback;

        public KeyEventReply(int kind, KeyboardManager.Responder.OnKeyEventHandledCallback callback) {
            this.callback = callback;
        }

        @Override
        public void reply(Object reply) {
            callback.onKeyEventHandled(reply instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled")));
        }
    }
}
