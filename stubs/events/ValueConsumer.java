// R8-merged role (SDK internal): accept(value), a Consumer.
package events;

public interface ValueConsumer {
    void accept(Object value);
}
