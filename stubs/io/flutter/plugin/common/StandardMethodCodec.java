// Stand-in for Flutter's StandardMethodCodec: method calls and result envelopes encoded with the
// standard message codec. A success envelope is 0 then the result; an error envelope is 1 then
// code, message and details.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

public class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    public final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    /**
     * Packs the method name and arguments into one two-item list, unlike Flutter, whose codec
     * writes them as two separate values, so the bytes differ from Flutter's.
     */
    public ByteBuffer encodeMethodCall(String method, Object arguments) {
        return messageCodec.encodeMessage(Arrays.asList(method, arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object decoded = messageCodec.decodeMessage(message);
        // Expects that two-item list, so a call that Flutter's own codec encoded would be rejected
        // here.
        if (decoded instanceof List && ((List) decoded).size() == 2 && ((List) decoded).get(0) instanceof String) {
            return new MethodCall((String) ((List) decoded).get(0), ((List) decoded).get(1));
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    private ByteBuffer envelope(int tag, Object... values) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(tag);
        for (Object value : values) {
            messageCodec.writeValue(stream, value);
        }
        return StandardMessageCodec.toBuffer(stream);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return envelope(0, result);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return envelope(1, code, message, details);
    }

    /** The result of a success envelope; an error envelope throws Failure. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        byte tag = envelope.get();
        if (tag == 0) {
            Object result = messageCodec.readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (tag == 1) {
            Object code = messageCodec.readValue(envelope);
            Object message = messageCodec.readValue(envelope);
            messageCodec.readValue(envelope); // the details
            if (code instanceof String && !envelope.hasRemaining()) {
                // Throws this stub's Failure and drops the details, where Flutter throws
                // FlutterException carrying code, message and details.
                throw new Failure((String) code, (String) message);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    /** An error answer of the other side. */
    public static final class Failure extends RuntimeException {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
