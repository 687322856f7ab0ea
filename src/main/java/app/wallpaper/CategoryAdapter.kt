/*
 * Binds each CategoryItem to an inflated item_category row. It picks the name by the lang string,
 * loads the image with Glide and sets a tap that opens that category's wallpapers.
 */
package app.wallpaper

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import app.quote.CategoryItem
import com.bumptech.glide.Glide
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity
import com.zennolix.app.arabic.wallpapers.R

/**
 * The category grid. A tap opens WallpaperActivity for that category ("CATEGORY_ID", the shown
 * name as "CATEGORY_NAME" and its type as the grid type "CATEGORY_TYPE"); the name is Arabic when
 * the lang string is "ar".
 */
class CategoryAdapter(val context: Context, val items: ArrayList<CategoryItem>) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Both views are looked up once per inflated row, so rebinding a recycled row only sets the
     * text, image and listener.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_category_image)
        val name: TextView = view.findViewById(R.id.item_category_name)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The same chosen name is shown and also sent as CATEGORY_NAME, so WallpaperActivity
        // receives the name that matches the lang string.
        val name = if (context.resources.getString(R.string.lang) == "ar") item.nameAr else item.name
        holder.name.text = name
        // The address is baseUrl plus "/images/" plus the item's file; for example, image "c1.jpg"
        // gives baseUrl + "/images/c1.jpg".
        Glide.with(context).load(ApiConfig.baseUrl + "/images/" + item.image).into(holder.image)
        // This is set on every bind, so a recycled row drops the listener of its previous category
        // and captures this position's item and name.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, WallpaperActivity::class.java)
                    .putExtra("CATEGORY_ID", item.id)
                    .putExtra("CATEGORY_NAME", name)
                    .putExtra("CATEGORY_TYPE", item.type)
            )
        }
    }
}
