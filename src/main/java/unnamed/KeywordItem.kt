package unnamed

/** One hot keyword of the AI keyword Q&A pages, as the server's keyword list gives it. */
class KeywordItem {
    var keywordName: String? = null
}
