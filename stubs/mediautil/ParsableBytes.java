// Stands for ExoPlayer 2's util.ParsableByteArray (renamed); hands on to a real one, kept in array.
package mediautil;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.nio.charset.Charset;

public class ParsableBytes {
    public final ParsableByteArray array;

    public ParsableBytes(byte[] data) {
        array = new ParsableByteArray(data);
    }

    public int bytesLeft() {
        return array.bytesLeft();
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }

    public String readString(int length, Charset charset) {
        return array.readString(length, charset);
    }

    public long readLittleEndianUnsignedInt() {
        return array.readLittleEndianUnsignedInt();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int readInt24() {
        return array.readInt24();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }
}
