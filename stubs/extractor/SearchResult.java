// Stands for ExoPlayer 2's BinarySearchSeeker.TimestampSearchResult (renamed).
package extractor;

public class SearchResult {
    public static final SearchResult NO_RESULT = new SearchResult(-3, -9223372036854775807L, -1L);

    /**
     * Arguments are dropped; ExoPlayer's result keeps its type, timestamp and position.
     */
    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }
}
