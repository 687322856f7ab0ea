/*
 * Declares an abstract base whose subclasses build intents, turn activity results into values and
 * react to dimming, input filters, typefaces, levels and visibility. Its companion holds separate
 * static helpers. These set Material background elevation, write GIF or MP4 bytes to shared
 * storage, fetch URL text, copy SharedPreferences values into a Bundle and clear stored ad data.
 * Others parse Vorbis and stream headers from a ParsableByteArray and work on array ranges. The
 * save helpers share state through AppConstants.savedFolderPath and savedFileName and the
 * "status_app" preferences. The file-saving and network helpers print and swallow the exceptions
 * they catch, so their callers get no failure signal.
 */
package app.dalvera

import com.google.android.exoplayer2.C
import adsconfig.AdsFlagStore
import adslog.AdsLog
import adsruntime.AdsRuntime

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Base64
import android.util.Log
import android.view.View

import app.purchase.AppConstants

import com.google.common.base.Charsets

import com.google.android.gms.internal.ads.Mu
import com.google.android.gms.internal.ads.Nu
import com.google.android.gms.internal.ads.AdsFlags
import com.google.android.gms.internal.ads.gv
import com.google.android.gms.internal.ads.hl
import com.zennolix.app.arabic.wallpapers.R
import com.zennolix.app.arabic.wallpapers.Utils.SetGIFAsWallpaperService

import com.google.android.exoplayer2.metadata.flac.VorbisComment

import com.google.android.material.shape.CornerTreatment

import encoding.ValueEncoder

import java.util.concurrent.Future

import com.google.android.exoplayer2.ParserException

import com.google.android.exoplayer2.util.ParsableByteArray

import metadata.MetadataEntries

import com.google.android.exoplayer2.metadata.flac.PictureFrame

import androidx.activity.result.contract.ActivityResultContract

import serializer.PolymorphicRegistry
import serializer.Serializer

import serialutil.SerializationErrors

import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable

import com.google.common.base.Strings

import androidx.core.view.ViewCompat

import vorbis.CommentHeader

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException

import org.json.JSONArray
import org.json.JSONException

/**
 * Subclasses must implement every abstract hook; createHelper is the only member with a default.
 */
abstract class HttpClient {

    abstract fun createIntent(context: Context, value: Any?): Intent

    /**
     * The default answers null for every context and value; subclasses override it to supply a
     * SynchronousResult.
     */
    open fun createHelper(context: Context, value: Any?): ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }

    /**
     * The data Intent may be null, so implementations must handle a result that carries no data.
     */
    abstract fun handleActivityResult(requestCode: Int, data: Intent?): Any?

    abstract fun setDimmed(dimmed: Boolean)

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod

    abstract fun isActive(): Boolean

    abstract fun setTypefaceStyle(typeface: Typeface, bold: Boolean)

    abstract fun setLevel(level: Int)

    abstract fun setVisibleState(visible: Boolean)

    companion object {
        @JvmStatic
        fun refreshBackgroundOffset(view: View) {
            // Backgrounds that are not a MaterialShapeDrawable are left untouched.
            val background = view.background
            if (background is MaterialShapeDrawable) {
                updateParentOffset(view, background)
            }
        }

        @JvmStatic
        fun updateParentOffset(view: View, drawable: MaterialShapeDrawable) {
            // Starts at zero, so a view with no View ancestors ends with a total of 0.
            var totalElevation = 0f
            // Without an overlay there is nothing to offset, so the method does nothing.
            val overlayEnabled = drawable.isElevationOverlayEnabled
            if (overlayEnabled) {
                // Sum the elevation of every view above this one
                var parent = view.parent
                // Climbs until the first parent that is not a View, such as the root; for example,
                // ancestors at 4f and 2f give a total of 6f.
                while (parent is View) {
                    val parentView = parent as View
                    val elevation = parentView.let { v ->
                        ViewCompat.getElevation(v)
                    }
                    totalElevation += elevation
                    parent = parentView.parent
                }
                // Only a changed total calls invalidateSelf, so repeated passes with the same
                // elevations do no extra work.
                if (drawable.parentAbsoluteElevation != totalElevation) {
                    // Stored before invalidateSelf so that the redraw it triggers sees the new
                    // total.
                    drawable.parentAbsoluteElevation = totalElevation
                    drawable.invalidateSelf()
                }
            }
        }

        @JvmStatic
        fun setBackgroundOffset(view: View, offset: Float) {
            val background = view.background
            if (background is MaterialShapeDrawable) {
                // Sets the drawable's own elevation, whereas updateParentOffset sets the summed
                // elevation of its ancestors.
                background.setElevation(offset)
            }
        }

        @JvmStatic
        fun saveGifAsWallpaper(context: Context, bytes: ByteArray?, fileName: String?) {
            // This file keeps the last path and name across restarts.
            val sharedPrefs = context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()

            try {
                // The target folder is Pictures/<folder_name> in public external storage.
                val picturesDir =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.folder_name))
                if (!picturesDir.exists()) picturesDir.mkdirs()

                // The result of mkdirs is ignored; if the folder still does not exist, nothing is
                // written and no wallpaper flow starts.
                if (picturesDir.exists()) {
                    // A null fileName makes this File constructor throw, and the outer catch
                    // swallows that exception.
                    val imageFile = File(picturesDir, fileName)
                    // FileOutputStream truncates any existing file of the same name, and use
                    // closes the stream even if write throws.
                    FileOutputStream(imageFile).use { fos ->
                        fos.write(bytes)
                        fos.flush()
                    }

                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                        put(MediaStore.Images.Media.DESCRIPTION, "")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                        // DATA is only set before Android Q, so from Q onward the row carries no
                        // file path.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                    }
                    // The returned Uri is not used.
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    // Both globals are set before startActivity, so they already hold the new
                    // folder and name when the wallpaper picker opens.
                    AppConstants.savedFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + context.getString(R.string.folder_name)
                    AppConstants.savedFileName = imageFile.name

                    try {
                        // A failure to clear is only printed, and the live wallpaper picker is
                        // started either way.
                        WallpaperManager.getInstance(context).clear()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // Opens the live wallpaper change screen for SetGIFAsWallpaperService, with a
                    // SET_LOCKSCREEN_WALLPAPER extra set to true.
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, SetGIFAsWallpaperService::class.java))
                    context.startActivity(intent)

                    // The outer apply is Kotlin's scope function; the inner apply() is
                    // SharedPreferences.Editor.apply, which saves the two strings asynchronously.
                    editor.apply {
                        putString("path", AppConstants.savedFolderPath)
                        putString("gif_name", AppConstants.savedFileName)
                        apply()
                    }
                    Log.d("GIF_PATH", AppConstants.savedFolderPath)
                    Log.d("GIF_NAME", AppConstants.savedFileName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun fetchUrlText(url: String?): String? {
            // The body is returned decoded as UTF-8 only for HTTP 200; any other status, or any
            // exception, gives null.
            var connection: HttpURLConnection? = null
            var response: String? = null

            try {
                val urlObj = URL(url)
                connection = urlObj.openConnection() as HttpURLConnection
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    var byte: Int
                    // Copies one byte per read call until the stream reports -1 at its end.
                    while (inputStream.read().also { byte = it } != -1) {
                        byteArrayOutputStream.write(byte)
                    }
                    val responseBytes = byteArrayOutputStream.toByteArray()
                    response = String(responseBytes, Charsets.UTF_8)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // disconnect runs whether the request succeeded or threw.
                connection?.disconnect()
            }

            return response
        }

        @JvmStatic
        fun saveImageToPictures(context: Context, bytes: ByteArray?, fileName: String?) {
            try {
                val picturesDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.folder_name)
                )
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs()
                }

                if (picturesDir.exists()) {
                    val imageFile = File(picturesDir, fileName)
                    FileOutputStream(imageFile).use { fos ->
                        fos.write(bytes)
                        fos.flush()
                    }

                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.TITLE, imageFile.name)
                        put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                        put(MediaStore.Images.Media.DESCRIPTION, "")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                    }
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun readPreferencesBundle(context: Context, json: String?): Bundle {
            // TextUtils.isEmpty treats null and "" alike, so neither is parsed.
            val descriptors = if (TextUtils.isEmpty(json)) {
                null
            } else {
                try {
                    JSONArray(json)
                } catch (e: JSONException) {
                    AdsLog.error("JSON parsing error", e)
                    null
                }
            }

            // Missing or unparseable JSON returns the shared Bundle.EMPTY rather than a new
            // Bundle.
            descriptors ?: return Bundle.EMPTY

            val result = Bundle()
            // Each element needs a non-empty "bk" target key and "sk" source, plus a known "type";
            // if any is missing, the element is skipped.
            for (i in 0 until descriptors.length()) {
                val descriptor = descriptors.optJSONObject(i)
                val bundleKey = descriptor.optString("bk")
                val source = descriptor.optString("sk")
                // Maps type 0, 1 and 2 to 1, 2 and 3, so 0 can mark an unknown type. For example,
                // type 1 becomes 2, and sourceType - 1 = 1 then picks the numeric branch below.
                val sourceType = when (descriptor.optInt("type", -1)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                if (bundleKey.isEmpty() || source.isEmpty() || sourceType == 0) {
                    continue
                }
                // "file/key" reads a named preferences file, a bare "key" the default one
                val value = hl.o(gv('/')).t(source).let { parts ->
                    if (parts.size > 2 || parts.isEmpty()) {
                        null
                    } else {
                        val prefs = if (parts.size == 1) PreferenceManager.getDefaultSharedPreferences(context) else context.getSharedPreferences(parts[0] as String, Context.MODE_PRIVATE)
                        val key = (if (parts.size == 1) parts[0] else parts[1]) as String
                        // Reading through prefs.all keeps the stored value's own type for the
                        // checks below.
                        prefs.all[key]
                    }
                }
                if (value != null) {
                    // A stored value whose type does not match the descriptor, such as a Boolean
                    // under type 0, is silently left out.
                    when (sourceType - 1) {
                        0 -> if (value is String) result.putString(bundleKey, value)
                        1 -> when (value) {
                            is Int -> result.putInt(bundleKey, value)
                            is Long -> result.putLong(bundleKey, value)
                            is Float -> result.putFloat(bundleKey, value)
                        }
                        2 -> if (value is Boolean) result.putBoolean(bundleKey, value)
                    }
                }
            }
            return result
        }

        // Clears locally stored ad data when running without an ad identifier
        @JvmStatic
        fun clearStorageOnIdlessMode(context: Context?) {
            val offlineUploadFlag = AdsFlags.B5
            val flagStore = AdsFlagStore.instance
            // The flag value is cast straight to Boolean, so a non-Boolean value here throws
            // ClassCastException.
            if (flagStore.flags.read(offlineUploadFlag) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                val storage = Mu.f(context)
                val paidStorage = Nu.f(context)
                // The lock on Mu::class.java is released between the two blocks, so other code
                // synchronizing on that class may run between the false and true calls.
                synchronized(Mu::class.java) {
                    storage.d(false)
                }
                synchronized(Mu::class.java) {
                    storage.d(true)
                }
                paidStorage.g()
                val publisherOptionFlag = AdsFlags.J2
                if (flagStore.flags.read(publisherOptionFlag) as Boolean) {
                    // Each string key is passed to D only when its own flag reads true.
                    paidStorage.f.D("paidv2_publisher_option")
                }
                val userOptionFlag = AdsFlags.K2
                if (flagStore.flags.read(userOptionFlag) as Boolean) {
                    paidStorage.f.D("paidv2_user_option")
                }
            } catch (e: IOException) {
                AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFileBytes(file: File): ByteArray {
            // The whole file is read into one array, so its length must fit in an Int.
            val fileSize = file.length()
            if (fileSize > Int.MAX_VALUE) {
                throw IOException("File is too large!")
            }

            val buf = ByteArray(fileSize.toInt())
            val inputStream = FileInputStream(file)
            try {
                var offset = 0
                while (offset < buf.size) {
                    // read may return fewer bytes than asked, so offset advances until the buffer
                    // is full or read returns -1.
                    val read = inputStream.read(buf, offset, buf.size - offset)
                    if (read < 0) {
                        break
                    }
                    offset += read
                }
                // A file that shrank after length() was taken ends early, and the shortfall is
                // reported as an IOException.
                if (offset < buf.size) {
                    throw IOException("Could not completely read file " + file.name)
                }
                return buf
            } finally {
                // Closes the stream on every path, including the throws above.
                inputStream.close()
            }
        }

        @JvmStatic
        fun saveVideoToMediaStore(context: Context, bytes: ByteArray?, fileName: String?) {
            val resolver: ContentResolver
            // From Q onward, the row is inserted first and the bytes are streamed into its Uri
            // under Pictures/<folder_name>. Before Q, the file is written to DCIM/<folder_name>
            // and then registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.folder_name))
                }
                val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) {
                    return
                }
                try {
                    resolver.openOutputStream(uri)!!.use { outputStream ->
                        outputStream.write(bytes)
                        outputStream.flush()
                    }
                    val mediaScanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri)
                    context.sendBroadcast(mediaScanIntent)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val dcimDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        context.getString(R.string.folder_name)
                    )
                    if (!dcimDir.exists()) {
                        dcimDir.mkdirs()
                    }
                    if (dcimDir.exists()) {
                        val videoFile = File(dcimDir, fileName)
                        FileOutputStream(videoFile).use { fos ->
                            fos.write(bytes)
                            fos.flush()
                        }
                        val contentValues = ContentValues(3).apply {
                            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                            put(MediaStore.Video.Media.DATA, videoFile.absolutePath)
                        }
                        resolver = context.contentResolver
                        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                        val builder = StrictMode.VmPolicy.Builder()
                        StrictMode.setVmPolicy(builder.build())
                        // Only this pre-Q branch updates AppConstants; the Q branch leaves the
                        // saved path and name unchanged.
                        AppConstants.savedFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/" + context.getString(R.string.folder_name)
                        // A null fileName would already have thrown at the File constructor above
                        // and been swallowed by the catch, so this line only runs with a non-null
                        // name.
                        AppConstants.savedFileName = fileName!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>) {
            var interrupted = false
            // A pending future throws IllegalStateException here before any waiting starts.
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            while (true) {
                try {
                    future.get()
                    break
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        fun firstNonNull(first: Any?, second: Any?): Any {
            if (first != null) {
                return first
            }
            if (second != null) {
                return second
            }
            throw NullPointerException("Both parameters are null")
        }

        @JvmStatic
        fun PolymorphicRegistry.findPolymorphicSerializer(encoder: ValueEncoder, value: Any): Serializer {
            // The lookup uses the exact runtime class, so a subclass of a registered class is not
            // found.
            val classType = value::class
            val serializer = subclassSerializers[classType] as Serializer?
            if (serializer != null) {
                return serializer
            }
            // subtypeNotRegistered must throw, since no return follows it. The message uses the
            // simple name and falls back to toString for classes without one, such as anonymous
            // ones.
            SerializationErrors.subtypeNotRegistered(classType.simpleName ?: classType.toString(), baseClass)
        }

        @JvmStatic
        fun createByType(type: Int): CornerTreatment {
            return when (type) {
                // Only 1 selects a cut corner; every other value falls back to a rounded corner.
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun Array<Any?>.fillNulls(fromIndex: Int, toIndex: Int) {
            // Clears from fromIndex inclusive to toIndex exclusive; for example, (2, 4) nulls
            // indices 2 and 3.
            for (i in fromIndex until toIndex) {
                this[i] = null
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, because it is an exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun rangeEquals(a: Array<*>, aFromIndex: Int, length: Int, b: List<*>): Boolean {
            // Compares a slice of a starting at aFromIndex with all of b using equals. For
            // example, a = [x, 1, 2] with aFromIndex 1, length 2 and b = [1, 2] gives true.
            if (length != b.size) return false
            for (i in 0 until length) {
                if (a[aFromIndex + i] != b[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun arrayRangeToString(array: Array<*>, fromIndex: Int, length: Int, thisCollection: Collection<*>): String {
            // Reserves about three characters per element plus the brackets; for example, length 4
            // reserves 14.
            val sb = StringBuilder(length * 3 + 2)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element = array[fromIndex + i]
                // An element that is the collection itself is printed as a marker, because
                // appending it would call its toString again and recurse.
                if (element === thisCollection) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkVorbisHeader(type: Int, header: ParsableByteArray, quiet: Boolean): Boolean {
            // The seven bytes are the type byte plus the six letters of "vorbis".
            if (header.bytesLeft() < 7) {
                if (quiet) {
                    return false
                }
                throw ParserException.createForMalformedContainer("too short header: " + header.bytesLeft(), null)
            }

            if (header.readUnsignedByte() != type) {
                if (quiet) {
                    return false
                }
                throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(type), null)
            }

            // The || chain stops at the first mismatching letter, leaving the position partway
            // through the header; on success, seven bytes have been consumed.
            if (header.readUnsignedByte() != 'v'.code || header.readUnsignedByte() != 'o'.code || header.readUnsignedByte() != 'r'.code || header.readUnsignedByte() != 'b'.code
                || header.readUnsignedByte() != 'i'.code || header.readUnsignedByte() != 's'.code
            ) {
                if (quiet) {
                    return false
                }
                throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null)
            }

            return true
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun readVorbisCommentHeader(buffer: ParsableByteArray, assertFraming: Boolean, rsSupport: Boolean): CommentHeader {
            if (assertFraming) {
                // A framing check expects header type 3 and throws rather than returning false.
                checkVorbisHeader(3, buffer, false)
            }

            // The vendor string is read and skipped
            buffer.readString(buffer.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
            // Counts and lengths are little-endian unsigned 32-bit values, converted with toInt
            // before use.
            val commentFieldCount = buffer.readLittleEndianUnsignedInt()
            // Every comment field starts with a 4-byte length, so the count cannot exceed what remains
            if (commentFieldCount > buffer.bytesLeft() / 4L) {
                throw ParserException.createForMalformedContainer("comment count exceeds header size: $commentFieldCount", null)
            }
            // Each comment is read in order as a length followed by that many UTF-8 bytes.
            val comments = Array(commentFieldCount.toInt()) {
                buffer.readString(buffer.readLittleEndianUnsignedInt().toInt(), Charsets.UTF_8)
            }

            // When rsSupport is true, one more byte must follow and its lowest bit must be 1.
            if (rsSupport && (buffer.readUnsignedByte() and 1) == 0) {
                throw ParserException.createForMalformedContainer("framing bit expected to be set", null)
            }

            return CommentHeader(25, comments)
        }

        @JvmStatic
        fun readSampleTimestamp(buffer: ParsableByteArray, formatId: Int, endFieldIndex: Int): Long {
            buffer.setPosition(formatId)
            if (buffer.bytesLeft() < 5) {
                return C.TIME_UNSET
            }

            val second = buffer.readInt24()
            // A set top bit in the 24-bit word rejects the packet.
            if ((0x800000 and second) != 0) {
                return C.TIME_UNSET
            }

            // The infix and and shr share one precedence and bind left to right, so this is
            // (second and 0x1FFF00) shr 8, a 13-bit field compared with endFieldIndex.
            if ((second and 0x1FFF00 shr 8) != endFieldIndex) {
                return C.TIME_UNSET
            }

            // Adaptation field carrying a 33-bit clock reference
            if ((second and 0x20) != 0 && buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() and 0x10) == 16) {
                val timestampBytes = ByteArray(6)
                buffer.readBytes(timestampBytes, 0, timestampBytes.size)
                // Assembles 33 bits: bytes 0 to 3 give the top 32 and the high bit of byte 4 gives
                // the lowest. For example, bytes 00 00 00 01 80 give 2 or 1 = 3; byte 5 is read
                // but unused.
                return ((timestampBytes[0].toLong() and 0xFF) shl 25) or
                        ((timestampBytes[1].toLong() and 0xFF) shl 17) or
                        ((timestampBytes[2].toLong() and 0xFF) shl 9) or
                        ((timestampBytes[3].toLong() and 0xFF) shl 1) or
                        ((timestampBytes[4].toLong() and 0xFF) shr 7)
            }
            return C.TIME_UNSET
        }

        @JvmStatic
        fun bitLength(value: Int): Int {
            // Counts shifts until the value is zero, giving the position of the highest set bit.
            // For example, 5 (binary 101) gives 3, while 0 or any negative value gives 0.
            var result = 0
            var v = value
            while (v > 0) {
                result++
                v = v ushr 1
            }
            return result
        }

        @JvmStatic
        fun parseVorbisComments(comments: List<*>): MetadataEntries? {
            val metadata = ArrayList<Any>()
            for (i in 0 until comments.size) {
                // Each element is cast to String, so a non-string element throws
                // ClassCastException.
                val comment = comments[i] as String
                // Splits only at the first '=', so "A=B=C" yields key A and value B=C; a comment
                // without '=' is logged and skipped.
                val split = comment.split("=", limit = 2)
                if (split.size != 2) {
                    com.google.android.exoplayer2.util.Log.w("VorbisUtil", "Failed to parse Vorbis comment: $comment")
                } else if (split[0] == "METADATA_BLOCK_PICTURE") {
                    // RuntimeException covers both bad Base64 and a malformed picture block, so
                    // either is logged and that entry is dropped.
                    try {
                        val decodedData = Base64.decode(split[1], Base64.DEFAULT)
                        metadata.add(PictureFrame.fromPictureBlock(ParsableByteArray(decodedData)))
                    } catch (e: RuntimeException) {
                        com.google.android.exoplayer2.util.Log.w("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    metadata.add(VorbisComment(split[0], split[1]))
                }
            }
            // An empty result, including one from an empty input list, returns null rather than an
            // empty MetadataEntries.
            return if (metadata.isEmpty()) null else MetadataEntries(metadata)
        }
    }
}
