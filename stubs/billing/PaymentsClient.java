// Stand-in for Play Billing's BillingClient under an invented name; only cast to and passed on in
// tasks/TaskRunner.kt type 10 (SDK-internal).
package billing;

public class PaymentsClient {
}
