// Stand-in for Play services' BaseGmsClient: the connected service and the features it lists.
package gmsclient;

import android.os.IInterface;

import features.ApiFeature;

public class BaseClient {
    private final IInterface service;
    private final ApiFeature[] features;

    public BaseClient(IInterface service, ApiFeature[] features) {
        this.service = service;
        this.features = features;
    }

    public ApiFeature[] getAvailableFeatures() {
        return features;
    }

    public IInterface getService() {
        return service;
    }
}
