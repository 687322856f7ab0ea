package l2

/** A paged list URL: the list's base URL followed by the page offset (same as util.RequestUrlBuilder). */
object t_2 {
    @JvmStatic
    fun f(url: String, page: String): String = url + page
}
