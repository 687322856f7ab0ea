// Stands for ExoPlayer 2's extractor.Extractor (renamed).
package extractor;

public interface StreamExtractor {
    void release();
}
