// Stand-in for Flutter's method-call reply as the renamed plugins call it: a = success,
// c = notImplemented.
package G3;

import channel.Codec;
import channel.Messenger;

public class k_2 extends platformviews.ChannelResult {
    public k_2(Codec codec, Messenger.BinaryReply reply) {
        super(codec, reply);
    }

    public void a(Object result) {
        success(result);
    }

    public void c() {
        notImplemented();
    }
}
