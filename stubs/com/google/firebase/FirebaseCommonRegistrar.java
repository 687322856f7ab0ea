/** Stand-in for firebase-common's FirebaseCommonRegistrar (not in the build); only the obfuscated static helper this app calls. */
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value;
    }
}
