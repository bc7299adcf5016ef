// Stand-in for Kotlin's Pair under a renamed name; l4.c_2 is the Pair.
package common;

public class ValuePair extends l4.c_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
