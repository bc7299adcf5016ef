// Stand-in for the futures library's AbstractFuture; MapsDynamicLoader names it as a type only.
package graph;

public class SortNode {
}
