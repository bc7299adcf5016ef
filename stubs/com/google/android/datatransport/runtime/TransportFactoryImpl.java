// Stand-in for datatransport's TransportFactoryImpl: its backend keeps the bytes sent, per transport
// name.
package com.google.android.datatransport.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {
    public final Map<String, List<byte[]>> sent = new HashMap<>();

    @Override
    public Transport getTransport(String name, Encoding encoding, Transformer transformer) {
        // Ignores encoding; datatransport rejects unsupported ones. Bytes are kept, never
        // uploaded.
        return new Transport(transformer, sent.computeIfAbsent(name, key -> new ArrayList<>()));
    }
}
