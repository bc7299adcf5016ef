// Stand-in for Firebase Analytics' consent source: where a consent setting came from, written in the
// serialized consent as its one-character code.
package analytics;

public enum ConsentSource {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i'),
    TCF('t');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
