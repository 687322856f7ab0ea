// R8-merged role (SDK internal): accept(value), a Consumer.
package events;

public interface IdConsumer {
    void accept(Object value);
}
