// Stand-in for an obfuscated OneSignal in-app-message view animation helper; only static a(..) is
// called, from an SDK-internal branch (animation/listeners/ViewAnimatorListener.kt:34). No-op here.
package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;

public class B_2 {
    public static void a(View view, ValueAnimator animator) {
    }
}
