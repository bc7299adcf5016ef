// Stand-in for Firebase's ComponentFactory: builds the instance from the dependencies, by type.
package com.google.firebase.components;

import java.util.Map;

public interface ComponentFactory {
    Object create(Map<Class<?>, Object> dependencies);
}
