/*
 * Holds app-wide endpoint addresses and some shared mutable state in a companion object. Each URL
 * is built once, on first access to the companion, by appending a path from NativeLib.instance to
 * ApiConfig.baseUrl. The privacy policy address is the one exception and uses the native value
 * alone. Besides the URLs, the companion gives a drawable loader and a category list, file name
 * and folder path that any caller can read and overwrite.
 */
package app.purchase

import android.content.Context
import android.graphics.drawable.Drawable
import app.config.ApiConfig
import app.quote.CategoryItem
import com.zennolix.app.arabic.wallpapers.Utils.NativeLib
import java.io.Serializable
import java.util.ArrayList

public abstract class AppConstants() : Serializable {
    companion object {
        val desktopWallpaperUrl =
           ApiConfig.baseUrl + NativeLib.instance.getDesktopWallpaperurl();
        val desktopWallpaperRandomUrl =
            ApiConfig.baseUrl + NativeLib.instance.getDesktopWallpaperRandomurl()
        val pngCategoryUrl =
              ApiConfig.baseUrl + NativeLib.instance.getPngCategoryurl();
        val categoryUrl =
                ApiConfig.baseUrl + NativeLib.instance.getCategoryurl();
        /**
         * Holds the same string as pngCategoryUrl, since both read getPngCategoryurl.
         */
        val categoryPngUrl =
                ApiConfig.baseUrl + NativeLib.instance.getPngCategoryurl();
        val commWallpaperUrl =
                ApiConfig.baseUrl + NativeLib.instance.getCommWallpaperurl();
        val commWallpaperRandomUrl =
                ApiConfig.baseUrl + NativeLib.instance.getCommWallpaperRandomurl();
        val primeWallpaperUrl =
                ApiConfig.baseUrl + NativeLib.instance.getPrimeWallpaperurl();
        val primeWallpaperRandomUrl =
                ApiConfig.baseUrl + NativeLib.instance.getPrimeWallpaperRandomurl();
        val categoryDetailUrl =
                ApiConfig.baseUrl + NativeLib.instance.getCategoryDetailurl();
        val recentWallpaperUrl =
                ApiConfig.baseUrl + NativeLib.instance.getRecentWallpaperurl();

        /**
         * The setter is private to the companion, so outside code can only read this value.
         */
        var popularWallpaperUrl = ApiConfig.baseUrl + NativeLib.instance.getPopularWallpaperurl()
            private set
        val randomWallpaperUrl =
                ApiConfig.baseUrl + NativeLib.instance.getRandomWallpaperurl();
        /**
         * Not prefixed with ApiConfig.baseUrl, unlike the other addresses.
         */
        val privacyPolicyUrl = NativeLib.instance.getPrivacyPolicyurl();

        val downloadCountUrl =
                ApiConfig.baseUrl + NativeLib.instance.getDownloadCounturl();
        val setCountUrl =
                ApiConfig.baseUrl + NativeLib.instance.getSetCounturl();
        val loadDataUrl =
                ApiConfig.baseUrl + NativeLib.instance.getLoadDataurl();
        val sliderUrl = ApiConfig.baseUrl + NativeLib.instance.getSliderurl()

        val recentDualWallpaperUrl =
                ApiConfig.baseUrl + NativeLib.instance.getRecentDualWallpaperurl()
        /**
         * Resolves the id against the context's resources; an unknown id throws
         * Resources.NotFoundException.
         */
        fun loadDrawable(context: Context, id: Int):Drawable{

            return context.resources.getDrawable(id)

        }


        /**
         * Starts empty and is shared by every caller in the process; entries may be null.
         */
        var totalCategoryList: ArrayList<CategoryItem?> = ArrayList()


        var savedFileName : String = ""
        var savedFolderPath : String = ""

    }


}
