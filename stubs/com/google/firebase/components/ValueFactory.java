// Stand-in for the factory of Firebase's value components: it hands back the captured value.
package com.google.firebase.components;

import java.util.Map;

public final class ValueFactory implements ComponentFactory {
    private final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        return value;
    }
}
