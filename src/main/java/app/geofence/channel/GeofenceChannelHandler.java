/*
 * Connects Flutter channel calls and Play services task callbacks to one shared GeofenceTask
 * owner, with `kind` fixed at construction choosing what each callback does. onMessage unpacks the
 * argument list, updates the owner's background handler or its `geofences` list, calls
 * registerGeofences, and always answers with a one-key map. onFailure hands work back to the
 * owner's handler thread as a GeofenceRegistrationTask, and onComplete clears the stored requests.
 */
package app.geofence.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import manager.GeofenceTask;
import util.ErrorWrapper;

/**
 * Handles one channel call, or one task callback, for its owner, with the behaviour picked by
 * kind; the same kind value means different things in onMessage and onFailure.
 */
public final class GeofenceChannelHandler implements BasicMessageChannel.MessageHandler, OnFailureListener, OnCompleteListener {
    public final int kind;
    public final GeofenceTask owner;

    public GeofenceChannelHandler(GeofenceTask owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    // kind 0 sets the background handler, kind 1 stores the requests and registers them,
    // any other kind registers again; the reply carries "result" or "error".
    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        int mode = this.kind;

        GeofenceTask owner = this.owner;
        // Holds exactly one key: each branch puts "result" as its last step, so any exception
        // leaves only "error".
        HashMap map = new HashMap();
        try{
            switch(mode) {
                case 0:
                    // A message that is not a list, or an empty list, throws a RuntimeException
                    // here that the catch turns into an "error" reply.
                    ArrayList args = (ArrayList) message;

                    Number number = (Number) args.get(0);

                    if (number == null) {
                        throw new NullPointerException("backgroundHandlerArg unexpectedly null.");
                    }

                    owner.setBackgroundHandler(number.longValue());
                    map.put("result", null);
                    break;
                case 1:
                    ArrayList requestArgs = (ArrayList) message;

                    List request = (List) requestArgs.get(0);
                    if(request == null) {
                        throw new NullPointerException("requestArg unexpectedly null.");
                    }

                    // The list is stored before registering so that registerGeofences works on the
                    // new requests; onComplete later sets it back to null.
                    owner.geofences = request;
                    owner.registerGeofences();
                    
                    HashMap storeReply = map;
                    storeReply.put("result", null);

                    break;
                default:
                    owner.registerGeofences();
                    HashMap reregisterReply = map;
                    reregisterReply.put("result",null);

                    break;
            }
        } catch (Error | RuntimeException exception) {
            map.put("error", ErrorWrapper.wrap(exception));
        }

        reply.reply(map);
    }

    @Override
    public final void onFailure(Exception ex) {
        GeofenceTask owner = this.owner;

        // Kind 3 posts a registration task of kind 0, and every other kind posts one of kind 3.
        switch (kind) {
            case 3:
                owner.handler.post(new GeofenceRegistrationTask(owner, 0));

                break;
            default:
                owner.handler.post(new GeofenceRegistrationTask(owner, 3));

                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Task completion listeners run on success and on failure alike, so the stored requests
        // are dropped either way.
        this.owner.geofences = null;
    }
}
