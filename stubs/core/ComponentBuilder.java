// Stand-in for Firebase's Component.Builder (its setters inlined as fields).
package core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import components.Component;
import components.Dependency;

public final class ComponentBuilder {
    /** Firebase's ComponentFactory: builds the instance from the dependencies, by type. */
    public interface Factory {
        Object create(Map<Class<?>, Object> dependencies);
    }

    private final Class<?> provided;
    private final List<Dependency> dependencies = new ArrayList<>();
    public int type;
    public Factory factory;

    public ComponentBuilder(Class<?> provided) {
        this.provided = provided;
    }

    public ComponentBuilder add(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory");
        }
        return new Component(provided, dependencies, type, factory);
    }
}
