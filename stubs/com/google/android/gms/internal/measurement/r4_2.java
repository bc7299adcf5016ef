// Stand-in for Play services measurement's phenotype flag gate: a() gives its one instance; nothing
// is read from it here.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    private static r4_2 flags;

    public static synchronized r4_2 a() {
        if (flags == null) {
            flags = new r4_2();
        }
        return flags;
    }
}
