// Stand-in for QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam:arch is not served). It keeps
// the activity stack for swipe-back; this app has no swipe-back screen, so init has nothing to do.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {

    public static void init(Application app) {
    }
}
