package app.deviceinfo;

import io.flutter.embedding.android.KeyboardManager;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;

import util.ErrorWrapper;

/**
 * Kind 0 answers the sim_info fetchSimList channel from the DeviceInfoHandler in target: a list
 * holding the result, or the wrapped error. Kind 3 hands the key
 * event's "handled" to the callback in target.
 */
public final class ReplyHandler implements BasicMessageChannel.MessageHandler, KeyboardManager.Responder.OnKeyEventHandledCallback {
    private final Object target;

    /**
     * The kind is not stored. Each role casts target when it is called, so target must be the type
     * that role expects.
     */
    public ReplyHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        Object answer;
        try {
            // Only a RuntimeException from fetchSimList becomes pigeon's error list; any other
            // Throwable still leaves onMessage.
            answer = Collections.singletonList(((DeviceInfoHandler) target).fetchSimList());
        } catch (RuntimeException e) {
            answer = ErrorWrapper.wrap(e);
        }
        reply.reply(answer);
    }

    @Override
    public void onKeyEventHandled(boolean handled) {
        ((KeyboardManager.Responder.OnKeyEventHandledCallback) target).onKeyEventHandled(handled);
    }
}
