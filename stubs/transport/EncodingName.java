// Stand-in for datatransport's Encoding (for example "json").
package transport;

public final class EncodingName {
    public EncodingName(String name) {
    }
}
