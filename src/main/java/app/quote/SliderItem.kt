package app.quote

/** One page of the home slider, from the slider_* keys of the slider response. */
class SliderItem(
    val id: String,
    val title: String,
    val imagePath: String,
    val link: String,
    val type: String,
    val category: String,
    val titleAr: String,
    val wallpaper: String
)
