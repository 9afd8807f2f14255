package unnamed

/** The server's answer to the keyword list request of the AI keyword Q&A pages. */
class KeywordResponse {
    var searchKeywordsVoList: List<KeywordItem>? = null
}
