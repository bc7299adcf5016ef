package callbacks;

import io.flutter.plugin.common.BasicMessageChannel;

/** Dart's reply to a FlutterApi message; kind 2 (the geofence result) needs nothing from it. */
public final class ReplyCallback implements BasicMessageChannel.Reply {
    /**
     * The kind is not stored, and every reply is ignored.
     */
    public ReplyCallback(int kind) {
    }

    @Override
    public void reply(Object reply) {
    }
}
