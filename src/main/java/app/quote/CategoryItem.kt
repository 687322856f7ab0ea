package app.quote

/** One category of the category grid, filled field by field from the category list response. */
class CategoryItem {
    /**
     * Each field defaults to an empty string, so one never filled is never null.
     */
    var id = ""
    var name = ""
    var image = ""
    var nameAr = ""
    var link = ""
    var type = ""
}
