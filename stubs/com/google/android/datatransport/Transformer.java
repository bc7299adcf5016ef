// Stand-in for datatransport's Transformer: turns an event payload into the bytes sent.
package com.google.android.datatransport;

public interface Transformer {
    byte[] apply(Object payload);
}
