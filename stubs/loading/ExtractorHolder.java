// Stands for ExoPlayer 2's BundledExtractorsAdapter (renamed): the current extractor and input.
package loading;

public class ExtractorHolder {
    public Object extractor;
    public Object input;
}
