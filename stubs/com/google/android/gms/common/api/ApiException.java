// Stand-in for Play services' ApiException: the failure of a call, carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
