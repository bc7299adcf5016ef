// Stand-in for Flutter's KeyboardManager.CharacterCombiner: a dead key (combining accent) is kept
// and combined with the next code point; a = the character to report (U+0000 for code point 0).
package x0;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class p_2 {
    private int pendingAccent;

    public Character a(int codePoint) {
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
