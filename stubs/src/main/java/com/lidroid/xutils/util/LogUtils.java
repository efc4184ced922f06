// Stand-in for xUtils 2's com.lidroid.xutils.util.LogUtils: android.util.Log behind on/off switches,
// tagged with the calling class.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static boolean allowD = true;
    public static boolean allowE = true;
    public static boolean allowI = true;
    public static boolean allowW = true;

    /**
     * The tag is only the caller's simple class name; xUtils adds method and line.
     */
    private static String tag() {
        String name = new Throwable().getStackTrace()[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static void d(String content) {
        if (allowD) Log.d(tag(), content);
    }

    public static void e(String content) {
        if (allowE) Log.e(tag(), content);
    }

    public static void w(String content) {
        if (allowW) Log.w(tag(), content);
    }
}
