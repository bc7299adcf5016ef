package app.geofence.channel;

import app.bridge.PluginBridge;

import callbacks.ReplyCallback;

import manager.GeofenceTask;

/**
 * Posted to the owner's handler. It sends one MethodResultMessage over the owner's bridge, and the
 * kind alone fixes both the method name and the boolean value.
 */
public final class GeofenceRegistrationTask implements Runnable {
    public final int kind;
    public final GeofenceTask owner;

    /**
     * The task comes first and the kind second, the reverse of the other task classes in this
     * package.
     */
    public GeofenceRegistrationTask(GeofenceTask geofenceTask, int i) {
        this.kind = i;
        this.owner = geofenceTask;
    }

    // Kinds 0/1 report a failed/successful "register"; kind 2 and the rest report a successful/failed "remove".
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MethodResultMessage methodResultMessage = new MethodResultMessage();
                methodResultMessage.method = "register";
                methodResultMessage.result = false;
                ((PluginBridge) this.owner.bridge).sendMessage(methodResultMessage, new ReplyCallback(2));
                return;
            case 1:
                MethodResultMessage methodResultMessage2 = new MethodResultMessage();
                methodResultMessage2.method = "register";
                methodResultMessage2.result = true;
                ((PluginBridge) this.owner.bridge).sendMessage(methodResultMessage2, new ReplyCallback(2));
                return;
            case 2:
                MethodResultMessage methodResultMessage3 = new MethodResultMessage();
                methodResultMessage3.method = "remove";
                methodResultMessage3.result = true;
                ((PluginBridge) this.owner.bridge).sendMessage(methodResultMessage3, new ReplyCallback(2));
                return;
            // Negative kinds and kinds above 2 all report a failed "remove".
            default:
                MethodResultMessage methodResultMessage4 = new MethodResultMessage();
                methodResultMessage4.method = "remove";
                methodResultMessage4.result = false;
                ((PluginBridge) this.owner.bridge).sendMessage(methodResultMessage4, new ReplyCallback(2));
                return;
        }
    }
}
