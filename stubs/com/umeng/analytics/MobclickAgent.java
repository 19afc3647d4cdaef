package com.umeng.analytics;

import android.content.Context;

/** Stand-in for the analytics SDK's agent, not rebuilt: it records and sends nothing. */
public class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onKillProcess(Context context) {
    }
}
