// Stand-in for Play services' LifecycleDelegate (for example a map view's); nothing here calls it.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
}
