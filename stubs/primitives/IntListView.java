// Stands for Guava's Ints.asList view (IntArrayAsList, renamed): the ints array[start, end) as a list.
package primitives;

import java.util.AbstractList;

public class IntListView extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntListView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
