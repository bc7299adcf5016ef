// Stand-in for Flutter's ScribeChannel: holds the handler (an analytics.ValueResolver) that the
// flutter/scribe calls are answered from; no handler, no answers.
package scribe;

public class ScribeChannel {
    public Object scribeHandler;
}
