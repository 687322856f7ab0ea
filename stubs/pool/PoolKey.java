// Stands for Glide's bitmap_recycle Poolable key (invented name): release() returns it to its pool.
package pool;

public interface PoolKey {
    void release();
}
