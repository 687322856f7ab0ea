/** Stand-in for an internal class of the Google Mobile Ads SDK (mediation adapter creator); only the members this app calls. */
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
