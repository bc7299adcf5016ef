// Stand-in for Flutter's BinaryMessenger under its renamed name; channel.Messenger does the work.
package H3;

public interface f_2 extends channel.Messenger {
}
