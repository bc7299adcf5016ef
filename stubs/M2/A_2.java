// Stand-in for Flutter's BasicMessageChannel: messages encoded with its codec.
// h = send to the Dart side, k = setMessageHandler.
package M2;

import H3.b_2;
import H3.f_2;
import H3.v_2;

import com.google.android.gms.internal.measurement.H1_2;

public class A_2 {
    public final f_2 messenger;
    public final String name;
    public final v_2 codec;

    public A_2(f_2 messenger, String name, v_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends message to the Dart side; reply, when given, gets the decoded answer. */
    public void h(Object message, Reply reply) {
        messenger.send(name, codec.encodeMessage(message), reply == null ? null : bytes -> reply.reply(codec.decodeMessage(bytes)));
    }

    public void k(b_2 handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> handler.k(codec.decodeMessage(message), new H1_2(reply, 0, codec)));
    }

    /** Flutter's BasicMessageChannel.Reply. */
    public interface Reply {
        void reply(Object reply);
    }
}
