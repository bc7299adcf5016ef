package callbacks;

import app.bridge.PluginBridge;

import io.flutter.plugin.common.BasicMessageChannel;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.firebase.sessions.SessionEvent;

import com.google.android.datatransport.Transformer;

import util.ErrorWrapper;

/**
 * Small callbacks merged into one class; the kind picks the role. Kind 2: the pigeon handler of
 * ContactsInfoApi.fetchContactsList on the owner (a kind 12 PluginBridge). Kind 13: Firebase Sessions'
 * transformer, a SessionEvent written as JSON bytes.
 */
public final class Delegate implements BasicMessageChannel.MessageHandler, Transformer {
    public final int kind;
    public final Object owner;

    /**
     * kind decides which interface works; the other one throws IllegalStateException.
     */
    public Delegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Replies [result], or a failure as [class name, message, details]. */
    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (kind) {
            case 2: {
                Object wrapped;
                try {
                    // owner must be a PluginBridge. Any Throwable, not only a RuntimeException,
                    // becomes the error list, so the channel always gets a reply.
                    wrapped = Collections.singletonList(((PluginBridge) owner).readContacts());
                } catch (Throwable error) {
                    wrapped = ErrorWrapper.wrap(error);
                }
                reply.reply(wrapped);
                return;
            }
            default:
                throw new IllegalStateException("Delegate kind " + kind + " handles no messages");
        }
    }

    @Override
    public byte[] apply(Object payload) {
        if (kind != 13) {
            throw new IllegalStateException("Delegate kind " + kind + " transforms no payloads");
        }
        // The encoding is fixed as UTF-8, so the bytes do not depend on the platform's default
        // charset.
        return ((SessionEvent) payload).toJson().getBytes(StandardCharsets.UTF_8);
    }
}
