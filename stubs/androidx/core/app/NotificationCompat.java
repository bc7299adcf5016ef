// Stand-in for AndroidX core's NotificationCompat.Builder: each text set is limited to 5120 characters;
// build builds on the builder's channel.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        private static final int MAX_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private final Notification mNotification = new Notification();
        private CharSequence mContentTitle;
        private CharSequence mContentText;
        private CharSequence mSubText;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        protected static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setSubText(CharSequence text) {
            mSubText = limitCharSequenceLength(text);
            return this;
        }

        public Notification build() {
            // Needs the API 26 channel constructor; AndroidX falls back to the channel-less
            // Notification.Builder on older releases.
            return new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setSubText(mSubText)
                    .build();
        }
    }
}
