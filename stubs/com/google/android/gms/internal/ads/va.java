/** Stand-in for an internal class of the Google Mobile Ads SDK (mediation listener); only the members this app calls. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class va {
    public void I1(Object error) throws RemoteException {
    }

    public void a1(int code, String message) throws RemoteException {
    }

    public void A(int code) throws RemoteException {
    }
}
