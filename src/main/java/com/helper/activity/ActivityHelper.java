/*
 * Hooks the calling screen into AppExitHelper, so it becomes the tracked foreground screen when it
 * is an Activity.
 */
package com.helper.activity;

import android.content.Context;

import com.minedor.iwebnapp.AppExitHelper;

/**
 * Sets up the app-wide activity helpers for the screen that calls it.
 */
public class ActivityHelper {
    public static void init(Context context) {
        AppExitHelper.watch(context);
    }
}
