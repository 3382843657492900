// Adapter: the support library's NotificationCompat (Builder, BigTextStyle) under its renamed names; hands on to android.support.v4.app.NotificationCompat.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public final class aa {

    private aa() {
    }

    /** NotificationCompat.Builder */
    public static class c_2 extends NotificationCompat.Builder {

        public c_2(Context context, String channelId) {
            super(context, channelId);
        }

        @SuppressWarnings("deprecation")
        public c_2(Context context) {
            super(context);
        }

        /** build */
        public Notification a() {
            return build();
        }

        /** setSmallIcon */
        public c_2 a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        /** setContentTitle */
        public c_2 a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        /** setGroup */
        public c_2 a(String groupKey) {
            setGroup(groupKey);
            return this;
        }

        /** setContentIntent */
        public c_2 a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        /** setSound */
        public c_2 a(Uri sound) {
            setSound(sound);
            return this;
        }

        /** setStyle */
        public c_2 a(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        /** setLights */
        public c_2 a(int argb, int onMs, int offMs) {
            setLights(argb, onMs, offMs);
            return this;
        }

        /** addAction */
        public c_2 a(int icon, CharSequence title, PendingIntent intent) {
            addAction(icon, title, intent);
            return this;
        }

        /** setNumber */
        public c_2 b(int number) {
            setNumber(number);
            return this;
        }

        /** setContentText */
        public c_2 b(CharSequence text) {
            setContentText(text);
            return this;
        }

        /** setDeleteIntent */
        public c_2 b(PendingIntent intent) {
            setDeleteIntent(intent);
            return this;
        }

        /** setDefaults */
        public c_2 c(int defaults) {
            setDefaults(defaults);
            return this;
        }

        /** setSubText */
        public c_2 c(CharSequence text) {
            setSubText(text);
            return this;
        }

        /** setGroupSummary */
        public c_2 c(boolean isGroupSummary) {
            setGroupSummary(isGroupSummary);
            return this;
        }

        /** setPriority */
        public c_2 d(int priority) {
            setPriority(priority);
            return this;
        }

        /** setColor */
        public c_2 e(int argb) {
            setColor(argb);
            return this;
        }

        /** setGroupAlertBehavior */
        public c_2 f(int behavior) {
            setGroupAlertBehavior(behavior);
            return this;
        }
    }

    /** NotificationCompat.BigTextStyle */
    public static class b_2 extends NotificationCompat.BigTextStyle {

        /** bigText */
        public b_2 a(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
