// Stand-in for Firebase's LibraryVersion: an SDK's name and version.
package logging;

public final class LoggerService {
    public final String sdkName;
    public final String version;

    public LoggerService(String sdkName, String version) {
        this.sdkName = sdkName;
        this.version = version;
    }
}
