// Stand-in for Play services' TaskApiCall.Builder: the remote call and its method key.
package calls;

import api.RemoteTask;

public final class ApiCallBuilder {
    public RemoteTask remoteCall;
    public int methodKey;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    /** The built call; the builder itself carries everything ApiClient.runTask reads. */
    public ApiCallBuilder build() {
        if (remoteCall == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
