// Stand-in for Flutter's BinaryMessenger: carries encoded messages between the platform side and
// the Dart side. The engine's one is io.flutter.embedding.engine.dart.DartMessenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a platform message to the Dart side; the reply gets Dart's answer, or null. */
    void send(String channel, ByteBuffer message, BinaryReply reply);

    /** Sets, or with null clears, the platform side's handler of a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
