// Stand-in for Play services' TaskCompletionSource under its renamed name; U1.i_2 does the work.
package tasks;

public class TaskSource extends U1.i_2 {
}
