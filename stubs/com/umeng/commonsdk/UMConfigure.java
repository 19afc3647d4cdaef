package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

/** Stand-in for the analytics SDK's set-up, not rebuilt: it sends nothing, and the OAID is a fresh one. */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        // Gives a new value on every call, unlike Umeng's SDK, which reports the device's own
        // OAID.
        listener.onGetOaid(UUID.randomUUID().toString());
    }
}
