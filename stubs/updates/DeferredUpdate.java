// R8-merged role (SDK internal): a deferred update, apply().
package updates;

public interface DeferredUpdate {
    void apply();
}
