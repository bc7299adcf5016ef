// Stand-in for R8's values() of an unboxed enum: its n constants as codes 1..n.
package constants;

public final class ResultKind {
    private ResultKind() {
    }

    public static int[] values(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
