/*
 * Base broadcast receiver for status notifications. A "format" extra returns subclass-formatted
 * text as the ordered-broadcast result. Otherwise prepareData fills text, level and icon, which
 * are then posted as a notification.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification
extends BroadcastReceiver {

    /**
     * Shared with subclasses: prepareData must set these before onReceive builds the notification.
     */
    protected String text;
    protected int level, icon;

    protected abstract void prepareData(Context ctx, Intent intent, boolean simple);

    protected abstract String formatData(Context ctx, int value);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        if (intent.hasExtra("format")) {
            setResultData(formatData(ctx, intent.getIntExtra("format", 0)));
            return;
        }
        prepareData(ctx, intent, intent.getBooleanExtra("simple", false));
        // Always id 1, so each update replaces the previous notification.
        ctx.getSystemService(NotificationManager.class).notify(1, new Notification.Builder(ctx).setSmallIcon(icon, level).setContentTitle(text).build());
    }
}
