// R8-merged role (SDK internal): holds a value read by DelayedListUpdate kind 6.
package common;

public class ValueHolder {
    public Object value;
}
