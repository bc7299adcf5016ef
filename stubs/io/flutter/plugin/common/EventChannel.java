// Stand-in for Flutter's EventChannel, holding only its EventSink and StreamHandler.
package io.flutter.plugin.common;

public class EventChannel {
    /** Flutter's EventChannel.EventSink: success sends one event. */
    public interface EventSink {
        void success(Object event);

        /**
         * Flutter's error also takes details; no endOfStream here.
         */
        void error(String code, String message);
    }

    /** Flutter's EventChannel.StreamHandler. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel();
    }
}
