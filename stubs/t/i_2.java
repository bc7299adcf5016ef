// Stand-in for AndroidX core's NotificationCompat.Builder: G = the notification being set up (icon),
// e = title, f = content text, o = subtext, b = limit a text to 5120 characters, a = build on the
// builder's channel.
package t;

import android.app.Notification;
import android.content.Context;

public class i_2 {
    private static final int MAX_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification G = new Notification();
    public CharSequence e;
    public CharSequence f;
    public CharSequence o;

    public i_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        G.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(G.icon)
                .setWhen(G.when)
                .setContentTitle(e)
                .setContentText(f)
                .setSubText(o)
                .build();
    }
}
