// Stand-in for a big-endian int reader under an invented name, as
// analytics/ProcessLockHolder.java (an MPEG-PS timestamp seeker copy, SDK-internal) calls it.
package bytes;

public final class ByteReader {
    private ByteReader() {
    }

    public static int readInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
