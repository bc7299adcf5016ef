// Stand-in for datatransport's Encoding (for example "json").
package com.google.android.datatransport;

public final class Encoding {
    public Encoding(String name) {
    }
}
