// Stand-in for Flutter's reply to one method call: encodes the outcome as an envelope and sends it
// back over the messenger. Only the first answer is sent.
package platformviews;

import channel.Codec;
import channel.Messenger;

public class ChannelResult implements H3.o_2 {
    private final Codec codec;
    private final Messenger.BinaryReply reply;
    private boolean answered;

    public ChannelResult(Codec codec, Messenger.BinaryReply reply) {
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
