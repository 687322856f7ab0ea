/*
 * Serializable settings for one quote widget, where copyWithWidgetId returns a copy that changes
 * only widgetId.
 */
package app.quote

import java.io.Serializable

data class QuoteWidgetConfig(
    var mode: Int = 3,
    var isViewHidden: Boolean = true,
    var currentQuote: String? = null,
    val widgetId: Int? = null,
    val widgetType: String
) : Serializable {
    fun copyWithWidgetId(widgetId: Int?): QuoteWidgetConfig {
        return copy(widgetId = widgetId)
    }
}
