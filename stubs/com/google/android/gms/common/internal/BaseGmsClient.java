// Stand-in for Play services' BaseGmsClient: the connected service and the features it lists.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

public class BaseGmsClient {
    private final IInterface service;
    private final Feature[] features;

    public BaseGmsClient(IInterface service, Feature[] features) {
        this.service = service;
        this.features = features;
    }

    public Feature[] getAvailableFeatures() {
        return features;
    }

    public IInterface getService() {
        return service;
    }
}
