// Stands for ExoPlayer 2's Rating (renamed copy).
package media;

public abstract class RatingBase implements BundleConvertible {
    public static final String FIELD_RATING_TYPE = "0";
}
