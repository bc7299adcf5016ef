package example;

import io.flutter.embedding.engine.dart.DartMessenger;

import jp.norvemex.mb.ichinaviclt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartSide;

/** The README example: starts the app and, in Dart's place, asks for the UA client hints. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    @Test
    public void run() {
        // Setting up the activity attaches the plugins, which registers their channels on the
        // engine messenger.
        DartMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().engine.messenger;
        System.out.println("Channels with a handler: " + messenger.channels());
        // invoke stands in for a Dart call and returns the decoded reply.
        System.out.println("ua_client_hints getInfo: " + DartSide.invoke(messenger, "ua_client_hints", "getInfo", null));
    }
}
