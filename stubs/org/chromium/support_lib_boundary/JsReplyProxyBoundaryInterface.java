/** Stand-in for a Chromium support_lib_boundary interface of androidx.webkit (not in the build); only the members this app calls. */
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
