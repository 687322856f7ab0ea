// Stands for ExoPlayer 2's extractor.ExtractorInput (renamed copy with public position/length fields).
package extractor;

public abstract class ExtractorInput {
    public long position;
    public long length;

    public abstract void readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
