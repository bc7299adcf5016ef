// Stand-in for Flutter's DartExecutor, the engine's binary messenger. Platform code sets handlers
// and sends with the BinaryMessenger methods; the Dart side (a test, or the README example, in
// Dart's place) uses the dart* methods. A message to a side with no handler gets a null reply.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DartMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new TreeMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new TreeMap<>();

    private static void deliver(BinaryMessageHandler handler, ByteBuffer message, BinaryReply reply) {
        BinaryReply answer = reply != null ? reply : bytes -> { };
        if (handler == null) {
            answer.reply(null);
        } else {
            // Runs the handler synchronously and lets its exceptions reach the sender; Flutter's
            // messenger logs them and replies with null instead.
            handler.onMessage(message, answer);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(dartHandlers.get(channel), message, reply);
    }

    private static void set(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        set(platformHandlers, channel, handler);
    }

    /** The channels that have a platform handler, in name order. */
    public Set<String> channels() {
        return platformHandlers.keySet();
    }

    /** The Dart side sends a message to the platform handler of channel. */
    public void dartSend(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(platformHandlers.get(channel), message, reply);
    }

    /** The Dart side sets, or with null clears, its handler of channel. */
    public void setDartHandler(String channel, BinaryMessageHandler handler) {
        set(dartHandlers, channel, handler);
    }
}
