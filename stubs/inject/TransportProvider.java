// Stand-in for Firebase's Provider<TransportFactory>.
package inject;

public interface TransportProvider {
    Object get();
}
