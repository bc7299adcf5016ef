// Stand-in for Flutter's ScribeChannel: holds the ScribePlugin that the flutter/scribe calls are
// answered from; no handler, no answers.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.editing.ScribePlugin;

public class ScribeChannel {
    public ScribePlugin scribeHandler;
}
