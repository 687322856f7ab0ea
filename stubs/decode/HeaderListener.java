// Stand-in for Glide's DefaultOnHeaderDecodedListener under an invented name, as
// analytics/DependencyDao.kt decodeAnimated passes it to ImageDecoder (SDK-internal).
package decode;

import android.graphics.ImageDecoder;

public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderListener(int width, int height, options.DecodeOptions options) {
    }

    /**
     * Does nothing, while Glide's listener sets target size and allocator here.
     */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
