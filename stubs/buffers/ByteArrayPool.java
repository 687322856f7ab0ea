// Stands for Volley's toolbox.ByteArrayPool (the int is an R8 merge tag; the pool holds 4 KiB like BasicNetwork's own).
package buffers;

public class ByteArrayPool extends com.android.volley.toolbox.ByteArrayPool {
    public ByteArrayPool(int kind) {
        super(4096);
    }
}
