// Stand-in for Firebase's Component: what a component provides, needs, and how it is made.
package components;

import java.util.List;

import core.ComponentBuilder;

public final class Component {
    public final Class<?> provided;
    public final List<Dependency> dependencies;
    /** 0 plain, 1 into a set of its type. */
    public final int type;
    public final ComponentBuilder.Factory factory;

    public Component(Class<?> provided, List<Dependency> dependencies, int type, ComponentBuilder.Factory factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class<?> provided) {
        return new ComponentBuilder(provided);
    }
}
