// Stand-in for Firebase's Component: what a component provides, needs, and how it is made.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component {
    public final Class<?> provided;
    public final List<Dependency> dependencies;
    /** 0 plain, 1 into a set of its type. */
    public final int type;
    public final ComponentFactory factory;

    public Component(Class<?> provided, List<Dependency> dependencies, int type, ComponentFactory factory) {
        this.provided = provided;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static Builder builder(Class<?> provided) {
        return new Builder(provided);
    }

    /** Firebase's Component.Builder (its setters inlined as fields). */
    public static final class Builder {
        private final Class<?> provided;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        public Builder(Class<?> provided) {
            this.provided = provided;
        }

        /**
         * There is no check that the dependency differs from provided, unlike Firebase's add,
         * which throws.
         */
        public Builder add(Dependency dependency) {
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
}
