// R8-merged role (SDK internal): a deferred action, perform().
package deferred;

public interface DeferredAction {
    void perform();
}
