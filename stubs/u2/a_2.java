// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy: d = the trimmed frames.
package u2;

public interface a_2 {
    StackTraceElement[] d(StackTraceElement[] elements);
}
