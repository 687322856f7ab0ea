/** Stand-in for a renamed internal of the Google Play Billing Library (billing logger, protobuf-lite messages); only the members this app calls. */
package billing;

public class EventSink {
    public Object transport;
    public boolean disabled;

    public void send(Object message) {
    }
}
