package util

/** A paged list URL: the list's base URL followed by the page offset. */
object RequestUrlBuilder {
    /**
     * No separator or encoding is added: build("/list?offset=", "6") gives "/list?offset=6".
     */
    @JvmStatic
    fun build(url: String, page: String): String = url + page
}
