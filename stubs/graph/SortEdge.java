// Stand-in for the futures library's AbstractFuture.Listener; MapsDynamicLoader names it as a type only.
package graph;

public class SortEdge {
}
