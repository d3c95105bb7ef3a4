/*
 * Builds a used-memory notification from an intent's free and total memory extras: a text, a
 * percent level and an LCD drawable picked by rounded usage. The static total lets formatData turn
 * a percent back into a size, falling back to a percent string while total is 0.
 */
package ccc71.pmw.icons.lcd.memory.used;

import android.content.Context;
import android.content.Intent;

import ccc71.at.icons.notification;
import ccc71.utils.ccc71_strings;

public class pmw_notification
extends notification {

    static int total = 0;

    @Override
    protected void prepareData(Context ctx, Intent intent, boolean simple) {

        int mem_free = intent.getIntExtra("mem_free", 1);
        total = intent.getIntExtra("mem_total", 1);

        text = "Memory used " + ccc71_strings.getAdvancedMb(total - mem_free) + " / " + ccc71_strings.getAdvancedMb(total);
        level = (total - mem_free) * 100 / total;
        icon = getIcon(ctx, total - mem_free, simple);
    }

    private int getIcon(Context ctx, int mem_used, boolean simple) {
        // Round to the step of the nearest available icon
        if (mem_used > 10000) {
            // Scales to the drawable step, e.g. 25000 gives 25000/10240 ≈ 2.44, rounding to 2, so
            // 20000.
            mem_used = Math.round(mem_used / 10240f) * 10000;
        } else if (mem_used > 100) {
            mem_used = Math.round(mem_used / 102.4f) * 100;
        }

        String name = "memory_free_lcd_level" + mem_used;

        int result = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());

        // getIdentifier returns 0 when no drawable has that name.
        if (result == 0) {
            result = R.drawable.memory_free_lcd_level0;
        }

        return result;
    }

    @Override
    protected String formatData(Context ctx, int value) {
        if (total != 0) {
            // Converts a percent back to a size, e.g. 50 with total 2048 gives 1024.
            return ccc71_strings.getAdvancedMb(value * total / 100);
        }
        return value + "%";
    }
}
