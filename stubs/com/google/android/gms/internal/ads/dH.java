/** Stand-in for an internal class of the Google Mobile Ads SDK (media source event listener); only the members this app calls. */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface dH {
    void b(int index, ZG periodId, QG loadInfo, WG mediaData);

    void c(int index, ZG periodId, WG mediaData);

    void f(int index, ZG periodId, QG loadInfo, WG mediaData);

    void j(int index, ZG periodId, QG loadInfo, WG mediaData, IOException error, boolean flag);

    void l(int index, ZG periodId, QG loadInfo, WG mediaData);
}
