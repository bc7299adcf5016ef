// Stand-in for kotlinx.coroutines' Flow; nothing here collects one.
package flow;

public interface DataFlow {
}
