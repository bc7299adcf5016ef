// Stand-in for Play services' TaskApiCall and its Builder (the remote call and its method key, set
// directly by the callers).
package com.google.android.gms.common.api.internal;

public final class TaskApiCall {
    private TaskApiCall() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public RemoteCall remoteCall;
        public int methodKey;

        /** The built call; the builder itself carries everything GoogleApi.doWrite reads. */
        public Builder build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return this;
        }
    }
}
