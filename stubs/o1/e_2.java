// Stand-in for Play services' GoogleApiAvailabilityLight: d = the shared instance.
package o1;

public class e_2 {
    public static final e_2 d = new e_2();
}
