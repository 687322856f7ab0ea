// Stand-in for a purchase callback type of the RevenueCat SDK under an invented name; only passed
// through in SDK-internal branches (DelayedListUpdate kind 28).
package purchases;

public interface PurchaseCallback {
}
