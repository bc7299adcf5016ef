// Stand-in for Play services' LocationAvailability; only handed on to a listener here.
package com.google.android.gms.location;

public final class LocationAvailability {
}
