/*
 * Handles finished Glide loads in one target, where kind decides what the result is used for and
 * how owner is cast. Kind 0 saves a bitmap as a JPEG in an app folder under Pictures and shows a
 * toast once the bytes are written. Kinds 1 to 3 hand a bitmap to a WallpaperDetailsActivity, each
 * reached through a different listener chain. Any other kind puts a drawable on the sticker view,
 * moves the sticker index on, sets the sticker tint and closes the sticker sheet. The owner must
 * be the type its kind expects, or the casts throw ClassCastException.
 */
package app.dispatch

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennolix.app.arabic.wallpapers.Activitys.DesktopActivity
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity
import com.zennolix.app.arabic.wallpapers.R
import app.ui.PngHolder
import app.wrapper.TaggedDelegate
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class BitmapResultTarget(
    val kind: Int,
    val owner: Any
) : CustomTarget<Any>() {
    /**
     * resource arrives typed as Any and is cast by kind: a Bitmap for kinds 0 to 3 and a Drawable
     * for any other kind.
     */
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        when (kind) {
            0 -> {
                val bitmap = resource as Bitmap
                val activity = owner as DesktopActivity
                // From Android 10 (Q) the image goes through MediaStore with a RELATIVE_PATH, so
                // no direct file path is needed; older versions write the file themselves and then
                // ask the media scanner to index it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val resolver = activity.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "-" + System.currentTimeMillis() + ".jpg")
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name))
                    // insert returns null when the row cannot be created; the save is then skipped
                    // with no toast and no error shown.
                    val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (imageUri != null) {
                        try {
                            val outputStream = resolver.openOutputStream(imageUri)
                            // use closes the stream even if compress throws, and quality 100 is
                            // the highest JPEG setting; a write failure lands in the catch blocks
                            // below, so the toast is skipped.
                            outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it); it.flush() }
                            // The toast shows only once the bytes are written.
                            Toast.makeText(activity, "" + activity.resources.getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                        } catch (e2: FileNotFoundException) {
                            e2.printStackTrace()
                        } catch (e3: IOException) {
                            e3.printStackTrace()
                        }
                    }
                } else {
                    // On older versions a random UUID names the file, so file names do not follow
                    // the time of the save.
                    val fileName = "-" + UUID.randomUUID() + ".jpg"
                    val appName = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
                    val folder = File(appName)
                    // mkdir creates only the last folder and returns false when it already exists;
                    // the result is ignored, and if the folder cannot be made, FileOutputStream
                    // fails with FileNotFoundException, which is caught below.
                    folder.mkdir()
                    val file = File(folder, fileName)
                    // Any file with the same name is deleted first, so the new JPEG takes its
                    // place.
                    if (file.exists()) file.delete()
                    try {
                        FileOutputStream(file).use { fileOutputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                            fileOutputStream.flush()
                        }
                        // The scan broadcast makes the gallery index the new file now rather than
                        // at a later media scan.
                        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                        Toast.makeText(activity, activity.resources.getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // Kinds 1 to 3 only store the bitmap on the details activity; they differ only in the
            // owner chain used to reach that activity.
            1 -> ((owner as DetailImageTarget).owner.source as WallpaperDetailsActivity).backgroundBitmap = resource as Bitmap
            2 -> ((owner as DetailImageLoadListener).owner.source as WallpaperDetailsActivity).backgroundBitmap = resource as Bitmap
            3 -> ((owner as BlurUrlImageListener).owner.owner.source as WallpaperDetailsActivity).backgroundBitmap = resource as Bitmap
            else -> {
                val drawable = resource as Drawable
                val holder = owner as PngHolder
                val delegate = holder.listener as TaggedDelegate
                val detailsClickListener = delegate.delegate as WallpaperDetailsClickListener
                detailsClickListener.activity.draggableContainer.visibility = View.VISIBLE
                val activity = detailsClickListener.activity
                val container = activity.draggableContainer
                container.stickerView.setImageDrawable(drawable)
                // stickerIndex wraps at the size of SplashActivity.selectedWallpapers: with size
                // 3, index 2 becomes 0 and index 1 becomes 2.
                if (activity.stickerIndex + 1 == SplashActivity.selectedWallpapers.size) {
                    activity.stickerIndex = 0
                } else {
                    activity.stickerIndex += 1
                }
                // With a cached image the sticker is tinted white; otherwise it takes the
                // wallpaper's parsed colour; an empty colour leaves the tint alone.
                if (activity.hasCachedImage) {
                    if (activity.wallpaperList[activity.currentIndex].stickerColor != "") {
                        activity.draggableContainer.setStickerColor(Color.WHITE)
                    }
                } else {
                    if (activity.wallpaperList[activity.currentIndex].stickerColor != "") {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, and nothing here catches it.
                        activity.draggableContainer.setStickerColor(Color.parseColor(activity.wallpaperList[activity.currentIndex].stickerColor))
                    }
                }
                // The dialog was stored on the holder when the sticker sheet was opened; it is set
                // to hidden and then dismissed, and a null dialog would throw here.
                holder.dialog!!.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                holder.dialog!!.dismiss()
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
