// Stand-in for Flutter's MethodChannel: decodes each incoming call, hands it to the handler with
// a reply, and answers a handler that throws with an "error" envelope.
package channel;

import android.util.Log;

import java.nio.ByteBuffer;

public class CallChannel {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;

    public CallChannel(Messenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(CallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (ByteBuffer message, Messenger.BinaryReply reply) -> {
            G3.k_2 result = new G3.k_2(codec, reply);
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        });
    }
}
