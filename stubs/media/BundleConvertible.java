// Stands for ExoPlayer 2's Bundleable (renamed).
package media;

public interface BundleConvertible {
}
