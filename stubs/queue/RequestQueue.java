// Stand-in for the worker's completer under a renamed name; futures.ResultCompleter does the work.
package queue;

public class RequestQueue extends futures.ResultCompleter {
}
