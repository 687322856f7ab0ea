/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package billing;

public class MessageResult {
    public MessageResult(int responseCode) {
    }
}
