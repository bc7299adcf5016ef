// Stand-in for Flutter's MethodChannel.Result under its renamed name.
package H3;

public interface o_2 extends channel.CallResult {
}
