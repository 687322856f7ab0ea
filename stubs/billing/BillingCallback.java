// Stand-in for a billing-client callback type of the RevenueCat SDK under an invented name; only
// passed through in SDK-internal branches (DelayedListUpdate kind 27).
package billing;

public interface BillingCallback {
}
