// Stand-in for datatransport's TransportFactoryImpl: its backend keeps the bytes sent, per transport
// name.
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.EncodingName;
import transport.Transformer;
import transport.Transport;
import transport.Transports;

public class DefaultTransports implements Transports {
    public final Map<String, List<byte[]>> sent = new HashMap<>();

    @Override
    public Transport getTransport(String name, EncodingName encoding, Transformer transformer) {
        return new Transport(transformer, sent.computeIfAbsent(name, key -> new ArrayList<>()));
    }
}
