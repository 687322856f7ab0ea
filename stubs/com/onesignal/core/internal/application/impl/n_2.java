// Stand-in for an obfuscated OneSignal application-service class; only static a(..) is called,
// from an SDK-internal branch (tasks/TaskRunner.kt:185). It runs the given task.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void a(n_2 service, Runnable task, n_2 target) {
        if (task != null) task.run();
    }
}
