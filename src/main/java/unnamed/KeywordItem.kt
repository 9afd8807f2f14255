package unnamed

/** One hot keyword of the AI keyword Q&A pages, as the server's keyword list gives it. */
class KeywordItem {
    var keywordName: String? = null
    /** How often the keyword was viewed (the keyword list shows it beside the keyword). */
    var view: Int = 0
}
