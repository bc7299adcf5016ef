// Stand-in for Play services' Rpc reply check (a SuccessContinuation): a reply bundle holding
// "error" fails the task with that error, any other reply passes on.
package n1;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class b_2 implements SuccessContinuation {
    public static final b_2 q = new b_2();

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
