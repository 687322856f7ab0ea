/** Stand-in for a Chromium support_lib_boundary interface of androidx.webkit (not in the build); only the members this app calls. */
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
