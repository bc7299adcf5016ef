// Stand-in for Firebase Crashlytics' MiddleOutStrategy: a stack deeper than 1024 frames keeps its
// first 512 and last 512 frames.
package com.google.firebase.crashlytics.internal.stacktrace;

public class MiddleOutStrategy implements StackTraceTrimmingStrategy {
    /**
     * Fixed here, while Firebase's MiddleOutStrategy takes the size in its constructor.
     */
    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            return elements;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
