// Stand-in for Kotlin's mapOf(vararg pairs): a map of the pairs in their order.
package m4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    private o_2() {
    }

    public static Map<Object, Object> w(l4.c_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (l4.c_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
