/*
 * Robolectric test driving pmw_notification through ordered broadcasts, checking formatted result
 * strings and the posted notification's title, icon and level.
 */
package ccc71.pmw.icons.lcd.memory.used;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class pmw_notificationTest {

    Context ctx = RuntimeEnvironment.getApplication();
    String result;

    /**
     * Ordered broadcast lets the final receiver read the target's result data; idling the main
     * looper delivers it before returning.
     */
    String send(Intent intent) {
        ctx.sendOrderedBroadcast(intent.setClass(ctx, pmw_notification.class), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { result = getResultData(); }
        }, null, 0, null, null);
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void showsMemoryUsedAndFormatsValues() {
        // Before any memory data arrives, a format request yields a percentage string.
        assertEquals("50%", send(new Intent().putExtra("format", 50)));
        send(new Intent().putExtra("mem_free", 2048).putExtra("mem_total", 3072));
        // With 3072 MB total, 50% is 1536 MB, expected as 1.50GB; 2048 free leaves 1024 used,
        // 1.00GB.
        assertEquals("1.50GB", send(new Intent().putExtra("format", 50)));
        Notification n = shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Memory used 1.00GB / 3.00GB", shadowOf(n).getContentTitle());
        assertEquals(R.drawable.memory_free_lcd_level1000, n.icon);
        assertEquals(33, n.iconLevel);
    }
}
