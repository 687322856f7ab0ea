// Stands for ExoPlayer 2's ParserException (renamed): create = createForMalformedContainer.
package mediaparse;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

public class MalformedDataException extends ParserException {
    private MalformedDataException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    public static MalformedDataException create(String message, Throwable cause) {
        return new MalformedDataException(message, cause);
    }
}
