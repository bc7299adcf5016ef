// Stand-in for Play services' Rpc reply check (a SuccessContinuation): a reply bundle holding
// "error" fails the task with that error, any other reply passes on.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class RpcReplyCheck implements SuccessContinuation {
    public static final RpcReplyCheck INSTANCE = new RpcReplyCheck();

    @Override
    public Task then(Object value) {
        if (!(value instanceof Bundle) || !((Bundle) value).containsKey("error")) {
            return Tasks.forResult(value);
        }
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetException(new IOException(((Bundle) value).getString("error")));
        return source.getTask();
    }
}
