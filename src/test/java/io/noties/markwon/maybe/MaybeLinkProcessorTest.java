/*
 * Builds a Markwon instance whose inline parser replaces the standard open-bracket processor with
 * MaybeLinkProcessor, then parses and renders a reply that ends in the middle of a URL. The reply
 * text reaches the processor as well as the parser. The test expects the parse to yield a
 * MaybeNode that keeps the link's title, and the rendered text to carry no URLSpan.
 */
package io.noties.markwon.maybe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;
import android.text.style.URLSpan;

import io.noties.markwon.Markwon;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor;

import java.util.concurrent.atomic.AtomicReference;

import org.commonmark.node.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link still streaming in at the tail of an AI reply is held back (BotReplyLinkTest: a complete one renders). */
@RunWith(RobolectricTestRunner.class)
public class MaybeLinkProcessorTest {

    private static Markwon markwon(String reply) {
        // The processor gets the same reply text through an AtomicReference, alongside the parser
        // that reads it.
        AtomicReference<String> origin = new AtomicReference<>(reply);
        return Markwon.builder(RuntimeEnvironment.getApplication())
                .usePlugin(MarkwonInlineParserPlugin.create(b -> b
                        .excludeInlineProcessor(OpenBracketInlineProcessor.class)
                        .addInlineProcessor(new MaybeLinkProcessor(origin))))
                .build();
    }

    private static Spanned render(String reply) {
        return (Spanned) markwon(reply).toMarkdown(reply);
    }

    @Test
    public void unfinishedLinkAtTheEndBecomesPendingNodeWithItsTitle() {
        String reply = "see [docs](https://exa";
        Node paragraph = markwon(reply).parse(reply).getFirstChild();
        MaybeNode pending = null;
        for (Node n = paragraph.getFirstChild(); n != null; n = n.getNext()) {
            if (n instanceof MaybeNode) {
                pending = (MaybeNode) n;
            }
        }
        assertNotNull(pending);
        assertEquals("docs", pending.getLink().getTitle());
        assertEquals(0, render(reply).getSpans(0, reply.length(), URLSpan.class).length);
    }
}
