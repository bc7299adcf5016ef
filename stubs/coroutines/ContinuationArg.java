// Stand-in for Kotlin's Continuation; nothing here resumes one.
package coroutines;

public interface ContinuationArg {
}
