// Stand-in for Flutter's KeyboardManager, holding only its Responder (with the
// OnKeyEventHandledCallback it answers through) and its CharacterCombiner.
package io.flutter.embedding.android;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class KeyboardManager {
    /** Flutter's KeyboardManager.Responder: handles a key event, answering through the callback. */
    public interface Responder {
        void handleEvent(KeyEvent event, OnKeyEventHandledCallback callback);

        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean handled);
        }
    }

    /**
     * Flutter's KeyboardManager.CharacterCombiner: a dead key (combining accent) is kept and
     * combined with the next code point; applyCombiningCharacterToBaseCharacter gives the character
     * to report (U+0000 for code point 0).
     */
    public static class CharacterCombiner {
        private int pendingAccent;

        public Character applyCombiningCharacterToBaseCharacter(int codePoint) {
            if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                int accent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
                pendingAccent = pendingAccent == 0 ? accent : KeyEvent.getDeadChar(pendingAccent, accent);
                return (char) accent;
            }
            char character = (char) codePoint;
            if (pendingAccent != 0) {
                int combined = KeyEvent.getDeadChar(pendingAccent, codePoint);
                if (combined > 0) {
                    character = (char) combined;
                }
                pendingAccent = 0;
            }
            return character;
        }
    }
}
