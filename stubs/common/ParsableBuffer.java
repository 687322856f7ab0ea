// Stands for ExoPlayer 2's util.ParsableByteArray (renamed copy with public data/position/limit fields).
package common;

/**
 * Unlike ExoPlayer, skip and setPosition never check that the new position lies within 0 to limit.
 */
public class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void wrap(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
