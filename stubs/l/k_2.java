// Stand-in for Firebase Crashlytics' MiddleOutStrategy: a stack deeper than 1024 frames keeps its
// first 512 and last 512 frames.
package l;

public class k_2 implements u2.a_2 {
    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] d(StackTraceElement[] elements) {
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
