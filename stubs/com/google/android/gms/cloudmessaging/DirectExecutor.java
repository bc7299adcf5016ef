// Stand-in for Play services' direct executor: INSTANCE runs each task on the calling thread.
package com.google.android.gms.cloudmessaging;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor INSTANCE = Runnable::run;
}
