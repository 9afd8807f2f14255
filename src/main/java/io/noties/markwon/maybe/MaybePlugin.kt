package io.noties.markwon.maybe

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor
import java.util.concurrent.atomic.AtomicReference

/**
 * Streaming links: while a reply is still arriving, a link whose "(url" is not closed yet at the end of the text
 * shows as its title only (MaybeLinkProcessor/MaybeNode) instead of raw brackets.
 */
class MaybePlugin : AbstractMarkwonPlugin() {
    private val origin = AtomicReference("")

    override fun configure(registry: MarkwonPlugin.Registry) {
        registry.require(MarkwonInlineParserPlugin::class.java) {
            it.factoryBuilder()
                .excludeInlineProcessor(OpenBracketInlineProcessor::class.java)
                .addInlineProcessor(MaybeLinkProcessor(origin))
        }
    }

    override fun processMarkdown(markdown: String): String {
        origin.set(markdown)
        return markdown
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(MaybeNode::class.java) { visitor, node -> visitor.visitChildren(node) }
    }
}
