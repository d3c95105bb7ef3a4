/*
 * Formats megabytes: below 1024 as MB, else two-decimal GB (1536 gives 1.50GB).
 */
package ccc71.utils;

public class ccc71_strings {

    public static String getAdvancedMb(int mb) {
        return mb < 1024 ? mb + "MB" : String.format("%.2fGB", mb / 1024f);
    }
}
