/*
 * Turns an unclosed link such as "[text](" at the very end of the text in origin into a MaybeNode
 * wrapping a Link. Any other open bracket goes to the standard processor.
 */
package io.noties.markwon.maybe

import androidx.annotation.VisibleForTesting

import io.noties.markwon.inlineparser.OpenBracketInlineProcessor

import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import org.commonmark.node.Link
import org.commonmark.node.Node

class MaybeLinkProcessor(private val origin: AtomicReference<String>) : OpenBracketInlineProcessor() {

    companion object {

        // An opening link "[text](" at the very end of the input, not yet closed
        @VisibleForTesting
        val pattern: Pattern = Pattern.compile(
            "^\\[.+\\]\\([^\\[\\)]*$"
        )

        @VisibleForTesting
        val title: Pattern = Pattern.compile(
            "(?!\\[)([^\\]])*"
        )
    }

    override fun parse(): Node? {
        // Only tries this when the remaining input is a suffix of the full text, so the unclosed
        // link really ends the text.
        if (origin.get().endsWith(context.input())) {
            match(pattern)?.let { str ->
                val matcher = title.matcher(str)

                // The lookahead rejects the opening bracket, so find starts at index one:
                // "[abc](ht" yields "abc".
                val text = if (matcher.find()) {
                    matcher.group()
                } else {
                    ""
                }

                val node = MaybeNode(
                    Link("", text)
                )
                // The whole matched string, brackets and partial URL included, stays as the
                // visible text.
                node.appendChild(text(str))
                return node
            }
        }

        return super.parse()
    }
}
