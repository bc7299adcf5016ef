package testing;

import io.flutter.embedding.engine.dart.DartMessenger;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The Dart side's part in tests: sends on the engine messenger and reads the answer. */
public final class DartSide {
    private DartSide() {
    }

    /** Sends a raw message, runs the main looper, and returns the raw reply (null when none). */
    public static ByteBuffer send(DartMessenger messenger, String channel, ByteBuffer message) {
        // Holder the reply callback can write into. It stays null if no handler replies.
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.dartSend(channel, message, reply::set);
        // The reply is read only after the main looper has run the queued work.
        shadowOf(getMainLooper()).idle();
        return reply.get();
    }

    /** Invokes a method; returns its result, throws StandardMethodCodec.Failure for an error reply. */
    public static Object invoke(DartMessenger messenger, String channel, String method, Object arguments) {
        ByteBuffer reply = send(messenger, channel, StandardMethodCodec.INSTANCE.encodeMethodCall(method, arguments));
        // A null reply is not decoded. It becomes NOT_IMPLEMENTED so callers can tell it apart
        // from a null result.
        return reply == null ? NOT_IMPLEMENTED : StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
    }

    /** What invoke returns when the method is not implemented (an empty reply). */
    public static final Object NOT_IMPLEMENTED = new Object();

    /** Sends a message on a BasicMessageChannel and returns the decoded reply. */
    public static Object message(DartMessenger messenger, String channel, StandardMessageCodec codec, Object message) {
        // StandardMessageCodec decodes a null buffer to null, so a message with no reply returns
        // null.
        return codec.decodeMessage(send(messenger, channel, codec.encodeMessage(message)));
    }
}
