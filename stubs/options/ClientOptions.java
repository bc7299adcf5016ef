// Stand-in for Play services' LifecycleDelegate (for example a map view's); nothing here calls it.
package options;

public interface ClientOptions {
}
