// Stand-in for Play services' cloud-messaging Rpc: send gives the request bundle to the instance-id
// service (the service given to the constructor stands in for it), giving a task of its reply.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.function.Function;

public class Rpc {
    private final Function<Bundle, Bundle> service;

    public Rpc(Function<Bundle, Bundle> service) {
        this.service = service;
    }

    public Task send(Bundle data) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            source.trySetResult(service.apply(data));
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }
}
