// Stand-in for RevenueCat's LogLevel (log verbosity; ignored by the stand-in).
package com.revenuecat.purchases;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
