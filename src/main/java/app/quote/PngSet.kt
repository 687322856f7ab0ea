package app.quote

/** One tab of the sticker sheet; pngs is the JSON array text of its {png_image} entries. */
class PngSet {
    /**
     * Raw JSON array text, not parsed here; empty until filled.
     */
    var pngs = ""
}
