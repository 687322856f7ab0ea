// Stands for Guava's Charsets as used by ExoPlayer 2's VorbisUtil (renamed): comments are UTF-8.
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset commentCharset = StandardCharsets.UTF_8;
}
