// Stand-in for Play services' Task implementation; U1.h_2 does the work.
package U1;

public class p_2 extends tasks.PendingTask {
}
