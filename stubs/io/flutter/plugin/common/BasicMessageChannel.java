// Stand-in for Flutter's BasicMessageChannel: messages encoded with its codec.
package io.flutter.plugin.common;

import com.google.android.gms.internal.measurement.H1_2;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends message to the Dart side; reply, when given, gets the decoded answer. */
    public void send(Object message, Reply reply) {
        messenger.send(name, codec.encodeMessage(message), reply == null ? null : bytes -> reply.reply(codec.decodeMessage(bytes)));
    }

    public void setMessageHandler(MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        // Handler exceptions escape here; Flutter's channel logs them and replies null.
        messenger.setMessageHandler(name, (message, reply) -> handler.onMessage(codec.decodeMessage(message), new H1_2(reply, 0, codec)));
    }

    /** Flutter's BasicMessageChannel.Reply. */
    public interface Reply {
        void reply(Object reply);
    }

    /** Flutter's BasicMessageChannel.MessageHandler: answers through the reply. */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }
}
