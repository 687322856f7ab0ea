// Stands for Glide's GroupedLinkedMap.LinkedEntry (invented name): a ring-list node holding values.
package pool;

import java.util.ArrayList;

public class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
