// Stand-in for Flutter's MethodCall as the renamed code reads it: a = the method name,
// a(key) = one named argument.
package H3;

import java.util.Map;

public class m_2 extends channel.Call {
    public final String a;

    public m_2(String method, Object arguments) {
        super(method, arguments);
        this.a = method;
    }

    /** The argument under key, or null when there are no arguments or no such key. */
    public Object a(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
