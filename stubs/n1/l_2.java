// Stand-in for Play services' direct executor: p runs each task on the calling thread.
package n1;

import java.util.concurrent.Executor;

public final class l_2 {
    public static final Executor p = Runnable::run;
}
