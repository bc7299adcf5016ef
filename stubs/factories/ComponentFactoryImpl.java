// Stand-in for Firebase's LibraryVersionComponent.fromContext lambda (lambda 2 of its group): the
// library version is read from the Context dependency.
package factories;

import android.content.Context;

import java.util.Map;

import core.ComponentBuilder;
import extractors.ComponentContext;
import logging.LoggerService;

public final class ComponentFactoryImpl implements ComponentBuilder.Factory {
    private final String sdkName;
    private final ComponentContext extractor;

    public ComponentFactoryImpl(String sdkName, int lambda, ComponentContext extractor) {
        this.sdkName = sdkName;
        this.extractor = extractor;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        return new LoggerService(sdkName, extractor.extract((Context) dependencies.get(Context.class)));
    }
}
