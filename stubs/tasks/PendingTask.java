// Stand-in for Play services' Task under its renamed name; U1.h_2 does the work.
package tasks;

public class PendingTask extends U1.h_2 {
}
