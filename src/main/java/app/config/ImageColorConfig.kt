/*
 * Holds an optional image and two text colors, each a nullable string defaulting to null.
 */
package app.config

class ImageColorConfig(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
