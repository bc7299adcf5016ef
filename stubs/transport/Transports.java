// Stand-in for datatransport's TransportFactory.
package transport;

public interface Transports {
    Transport getTransport(String name, EncodingName encoding, Transformer transformer);
}
