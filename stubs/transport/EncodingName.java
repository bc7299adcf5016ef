// Stand-in for datatransport's Encoding (for example "json").
package transport;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
