// Stand-in for AndroidX Lifecycle.Event; only its type is used here.
package androidx.lifecycle;

public enum j_2 {
}
