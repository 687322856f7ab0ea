package app.quote

import java.io.Serializable

/**
 * One row of a wallpaper list, one field per JSON key. Java readers use the fields directly, and a
 * list of items travels as the intent extra "array". viewType is what the adapter shows: 0 a
 * wallpaper, 1 a desktop wallpaper, 3 the slider row (the caller sets it on a no-arg item).
 */
class WallpaperItem() : Serializable {
    /**
     * Fields default to empty strings so a no-arg item, like the slider row, never holds null.
     * Every field must stay Serializable for the "array" extra.
     */
    @JvmField var imageId = ""
    @JvmField var imageName = ""
    @JvmField var imageUpload = ""
    @JvmField var type = ""
    @JvmField var prime = ""
    @JvmField var author = ""
    @JvmField var authorLink = ""
    @JvmField var categoryId = ""
    @JvmField var categoryName = ""
    // png_status "0" puts the png_images sticker (or a default one) over the wallpaper.
    @JvmField var pngStatus = ""
    @JvmField var pngImages = ""
    // mode "0" with a mode_image gives the details screen a second image to toggle to.
    @JvmField var mode = ""
    @JvmField var modeImage = ""
    // thum_status "0" takes the thumbnail from /images/thum/ + thum instead of tn_ + image_name.
    @JvmField var thumbStatus = ""
    @JvmField var thumbName = ""
    @JvmField var stickerColor = ""
    @JvmField var bgColor = ""
    /**
     * Only the desktop constructor sets 1 and the caller sets 3; the other constructors leave 0.
     */
    @JvmField var viewType = 0

    /** A wallpaper row; thum_status comes before thum. */
    constructor(
        imageId: String, imageName: String, imageUpload: String, type: String, prime: String,
        author: String, authorLink: String, categoryId: String, categoryName: String,
        pngStatus: String, pngImages: String, mode: String, modeImage: String,
        thumbStatus: String, thumbName: String, stickerColor: String, bgColor: String
    ) : this() {
        this.imageId = imageId
        this.imageName = imageName
        this.imageUpload = imageUpload
        this.type = type
        this.prime = prime
        this.author = author
        this.authorLink = authorLink
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.pngStatus = pngStatus
        this.pngImages = pngImages
        this.mode = mode
        this.modeImage = modeImage
        this.thumbStatus = thumbStatus
        this.thumbName = thumbName
        this.stickerColor = stickerColor
        this.bgColor = bgColor
    }

    /** A desktop row: wallpaper_image, wallpaper_prime, wallpaper_author, author_link. */
    constructor(imageName: String, prime: String, author: String, authorLink: String) : this() {
        this.imageName = imageName
        this.prime = prime
        this.author = author
        this.authorLink = authorLink
        // 1 makes the adapter load the full /images/ file instead of a thumbnail and open
        // DesktopActivity.
        viewType = 1
    }

    /**
     * A dual pair: image_id, image_upload (the home-screen image) and image_upload_url (the
     * lock-screen image, which WallpaperLoadTarget loads as imageName).
     */
    constructor(imageId: String, imageUpload: String, imageName: String) : this() {
        // viewType stays 0; a variant-0 adapter shows the item as a dual pair regardless.
        this.imageId = imageId
        this.imageUpload = imageUpload
        this.imageName = imageName
    }
}
