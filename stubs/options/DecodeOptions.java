// Stand-in for Glide's Options under an invented name; only a parameter type in
// analytics/DependencyDao.kt decodeAnimated (SDK-internal).
package options;

public class DecodeOptions {
}
