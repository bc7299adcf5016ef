// Stand-in for Kotlin's Function1.
package functions;

public interface Mapper {
    Object apply(Object value);
}
