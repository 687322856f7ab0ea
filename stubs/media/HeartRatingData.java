// Stands for ExoPlayer 2's HeartRating (renamed copy).
package media;

public class HeartRatingData extends RatingBase {
    public static final String FIELD_RATED = "1";
    public static final String FIELD_IS_HEART = "2";

    public HeartRatingData() {
    }

    /**
     * Stores nothing here; ExoPlayer's HeartRating(boolean) marks itself rated with this value.
     */
    public HeartRatingData(boolean isHeart) {
    }
}
