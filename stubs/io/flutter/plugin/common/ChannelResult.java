// Stand-in for Flutter's reply to one method call: encodes the outcome as an envelope and sends it
// back over the messenger. Only the first answer is sent.
package io.flutter.plugin.common;

public class ChannelResult implements MethodChannel.Result {
    private final StandardMethodCodec codec;
    private final BinaryMessenger.BinaryReply reply;
    private boolean answered;

    public ChannelResult(StandardMethodCodec codec, BinaryMessenger.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    private void send(java.nio.ByteBuffer envelope) {
        if (answered) {
            throw new IllegalStateException("Reply already submitted");
        }
        answered = true;
        reply.reply(envelope);
    }

    @Override
    public void success(Object result) {
        send(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        send(codec.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        send(null);
    }
}
