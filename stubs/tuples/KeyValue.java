// Stand-in for Kotlin's Pair under a renamed name; l4.c_2 is the Pair.
package tuples;

public class KeyValue extends l4.c_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
