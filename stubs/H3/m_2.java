// Stand-in for Flutter's MethodCall as the renamed code reads it: a = the method name,
// a(key) = one named argument.
package H3;

import java.util.Map;

import org.json.JSONObject;

public class m_2 extends channel.Call {
    public final String a;

    public m_2(String method, Object arguments) {
        super(method, arguments);
        this.a = method;
    }

    /** The argument under key, or null when there are no arguments or no such key. */
    public Object a(String key) {
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).opt(key);
        }
        if (arguments == null) {
            return null;
        }
        throw new ClassCastException();
    }
}
