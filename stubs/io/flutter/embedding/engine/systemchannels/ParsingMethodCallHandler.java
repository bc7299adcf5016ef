// Stand-in for the parsing method handlers of Flutter's MouseCursorChannel (kind 4) and
// SpellCheckChannel (kind 7), in one class. The engine stand-in has no view to show a pointer icon
// on and no spell-checker service, so each answers only what follows from the call itself.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ParsingMethodCallHandler implements MethodChannel.MethodCallHandler {
    public final int kind;

    public ParsingMethodCallHandler(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (kind == 4 && "activateSystemCursor".equals(call.method)) {
            // A named cursor kind is accepted; nothing is drawn.
            if (((Map) call.arguments).get("kind") instanceof String) {
                result.success(null);
            } else {
                result.error("error", "Error when setting cursors: no cursor kind given", null);
            }
        } else if (kind == 7 && "SpellCheck.initiateSpellCheck".equals(call.method)) {
            // Arguments are [locale, text]. Empty text has no misspelled spans; any other text has
            // no result, as no spell checker is present.
            String text = (String) ((List) call.arguments).get(1);
            result.success(text.isEmpty() ? new ArrayList<>() : null);
        } else {
            result.notImplemented();
        }
    }
}
