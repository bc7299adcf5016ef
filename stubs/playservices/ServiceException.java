// Stand-in for Play services' GooglePlayServicesNotAvailableException.
package playservices;

public class ServiceException extends Exception {
    public ServiceException(int status) {
        super("Play services status " + status);
    }
}
