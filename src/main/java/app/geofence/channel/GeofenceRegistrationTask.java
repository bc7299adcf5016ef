/*
 * Sends a single method result back over the GeofenceTask's bridge. Each run builds one
 * MethodResultMessage, sets its method name and boolean outcome from kind, and sends it with a
 * ReplyCallback(2). Instances are posted to the task's handler: GeofenceCallback posts kind 1
 * after a successful geofence write and kind 2 when the task has no geofence list. Any kind
 * outside 0 to 2 falls into the default branch, which reports a failed "remove".
 */
package app.geofence.channel;

import callbacks.ReplyCallback;

import manager.GeofenceTask;

public final class GeofenceRegistrationTask implements Runnable {
    public final int kind;
    public final GeofenceTask owner;

    /**
     * The constructor takes the owner first and the kind second, the opposite order from
     * GeofenceCallback's constructor.
     */
    public GeofenceRegistrationTask(GeofenceTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kinds 0/1 report a failed/successful "register"; kind 2 and the rest report a successful/failed "remove".
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MethodResultMessage registerFailed = new MethodResultMessage();
                registerFailed.method = "register";
                registerFailed.result = false;
                this.owner.bridge.sendMessage(registerFailed, new ReplyCallback(2));
                return;
            case 1:
                MethodResultMessage registerSucceeded = new MethodResultMessage();
                registerSucceeded.method = "register";
                registerSucceeded.result = true;
                this.owner.bridge.sendMessage(registerSucceeded, new ReplyCallback(2));
                return;
            case 2:
                MethodResultMessage removeSucceeded = new MethodResultMessage();
                removeSucceeded.method = "remove";
                removeSucceeded.result = true;
                this.owner.bridge.sendMessage(removeSucceeded, new ReplyCallback(2));
                return;
            default:
                MethodResultMessage removeFailed = new MethodResultMessage();
                removeFailed.method = "remove";
                removeFailed.result = false;
                this.owner.bridge.sendMessage(removeFailed, new ReplyCallback(2));
                return;
        }
    }
}
