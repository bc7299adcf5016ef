// Stand-in for a Firebase R8 lambda group; lambda 27, the one used, hands back the captured value.
package callbacks;

import java.util.Map;

import core.ComponentBuilder;

public final class ComponentFactory implements ComponentBuilder.Factory {
    private final Object value;

    public ComponentFactory(int lambda, Object value) {
        this.value = value;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        return value;
    }
}
