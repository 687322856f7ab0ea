package app.purchase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.quote.WallpaperItem

/**
 * Favourite wallpapers in table tbl_favorite, one TEXT column per WallpaperItem JSON key, so a row
 * rebuilds the item for the details and video screens. Callers delete rows themselves through
 * writableDatabase ("image_id = ?"). kind is 0 at every call site and changes nothing.
 */
class FavoriteDao(context: Context, val kind: Int) :
    SQLiteOpenHelper(context, "favorite.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // This yields "CREATE TABLE tbl_favorite (image_id TEXT, ..., bg_color TEXT)", with no key
        // or unique constraint.
        db.execSQL("CREATE TABLE $TABLE (" + COLUMNS.joinToString(" TEXT, ") + " TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table, losing every stored favourite.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    fun isFavorite(id: String): Boolean {
        // Also true when the same id was stored more than once.
        readableDatabase.query(TABLE, arrayOf("image_id"), "image_id = ?", arrayOf(id), null, null, null)
            .use { return it.count > 0 }
    }

    fun addFavorite(item: WallpaperItem) {
        // Must stay in COLUMNS order: index 13, thumbStatus, goes to "thum_status", and index 14,
        // thumbName, goes to "thum".
        val fields = arrayOf(
            item.imageId, item.imageName, item.imageUpload, item.type, item.prime, item.author,
            item.authorLink, item.categoryId, item.categoryName, item.pngStatus, item.pngImages,
            item.mode, item.modeImage, item.thumbStatus, item.thumbName, item.stickerColor, item.bgColor
        )
        val values = ContentValues()
        for (i in COLUMNS.indices) values.put(COLUMNS[i], fields[i])
        // There is no existence check, so adding the same item twice stores two rows.
        writableDatabase.insert(TABLE, null, values)
    }

    /** Every stored favourite as a WallpaperItem, in insertion order. */
    fun getFavorites(): ArrayList<Any> {
        val list = ArrayList<Any>()
        readableDatabase.query(TABLE, COLUMNS, null, null, null, null, null).use { c ->
            while (c.moveToNext()) {
                // A NULL column becomes "", so the constructor always gets non-null strings.
                val s = { i: Int -> c.getString(i) ?: "" }
                list.add(
                    WallpaperItem(
                        s(0), s(1), s(2), s(3), s(4), s(5), s(6), s(7), s(8),
                        s(9), s(10), s(11), s(12), s(13), s(14), s(15), s(16)
                    )
                )
            }
        }
        return list
    }

    companion object {
        const val TABLE = "tbl_favorite"
        val COLUMNS = arrayOf(
            "image_id", "image_name", "image_upload", "type", "prime", "author", "author_link",
            "category_id", "category_name", "png_status", "png_images", "mode", "mode_image",
            "thum_status", "thum", "color", "bg_color"
        )
    }
}
