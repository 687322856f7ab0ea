/** Stand-in for a renamed internal of the Google Mobile Ads SDK (mediation load callback); only the members this app calls. */
package mediation;

import adkit.LoadError;

public interface LoadCallback {
    void onAdLoadFailed(LoadError error);
}
