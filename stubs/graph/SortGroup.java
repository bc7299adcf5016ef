// Stand-in for the futures library's AbstractFuture.Waiter; MapsDynamicLoader names it as a type only.
package graph;

public class SortGroup {
}
