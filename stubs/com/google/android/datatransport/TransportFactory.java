// Stand-in for datatransport's TransportFactory.
package com.google.android.datatransport;

public interface TransportFactory {
    Transport getTransport(String name, Encoding encoding, Transformer transformer);
}
