package callbacks;

import M2.A_2;

/** Dart's reply to a FlutterApi message; kind 2 (the geofence result) needs nothing from it. */
public final class ReplyCallback implements A_2.Reply {
    public ReplyCallback(int kind) {
    }

    @Override
    public void reply(Object reply) {
    }
}
