// Stand-in for a class that R8 merged from several small Flutter and Play services classes; the
// kind picks the role:
//  4 (the one-argument constructor): the handler of flutter/keyboard;
//  0: the reply of one BasicMessageChannel message (a = the binary reply, c = the codec);
//  6: the platform-views channel object (a = its channel, r = the platform views handler);
//  7: the remote call that adds geofences (a = the request, c = the PendingIntent).
package com.google.android.gms.internal.measurement;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

public final class H1_2 implements MethodChannel.MethodCallHandler, BasicMessageChannel.Reply, com.google.android.gms.common.api.internal.RemoteCall {
    public final Object a;
    public final Object c;
    public Object r;

    public H1_2(Object owner) {
        this.a = owner;
        this.c = null;
    }

    public H1_2(Object a, int kind, Object c) {
        this.a = a;
        this.c = c;
    }

    /** Kind 0: answers the message with reply, encoded with the channel's codec. */
    @Override
    public void reply(Object reply) {
        ((BinaryMessenger.BinaryReply) a).reply(((StandardMessageCodec) c).encodeMessage(reply));
    }

    /** Kind 4: the engine keeps no pressed keys of its own, so the keyboard state is empty. */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap<>());
        } else {
            result.notImplemented();
        }
    }

    /** Kind 7: sends the add-geofences request to the location service. */
    @Override
    public void accept(Object client, Object taskSource) {
        ((com.google.android.gms.internal.location.LocationClient) client).service.addGeofences((com.google.android.gms.location.GeofencingRequest) a, (android.app.PendingIntent) c, (com.google.android.gms.tasks.TaskCompletionSource) taskSource);
    }
}
