/*
 * Recognizes CommonMark thematic breaks for the commonmark parser. The factory scans the line from
 * the current index and counts dashes, underscores and asterisks, and it accepts only if one kind
 * appears at least three times, the others never, and nothing but spaces and tabs is mixed in. On
 * a match it starts a parser that holds a single ThematicBreak and consumes the rest of the line.
 */
package unnamed;

import org.commonmark.internal.BlockStartImpl;
import org.commonmark.internal.DocumentParser;
import org.commonmark.node.Block;
import org.commonmark.node.ThematicBreak;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockParser;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public class HorizontalRuleBlockParser extends AbstractBlockParser {

    public final ThematicBreak block = new ThematicBreak();

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public BlockContinue tryContinue(ParserState state) {
        // Returning null means the block never continues, so a break always spans exactly one
        // line.
        return null;
    }

    public static class Factory extends AbstractBlockParserFactory {
        @Override
        public BlockStart tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            // The cast assumes the state is commonmark's own DocumentParser, which exposes the
            // indent, line and index.
            DocumentParser documentParser = (DocumentParser) state;
            // Four or more columns of indent make the line indented code, not a break.
            if (documentParser.getIndent() >= 4) {
                return null;
            }

            boolean hasUnknown = false;
            int underscores = 0;
            int dashes = 0;
            int asterisks = 0;

            CharSequence line = documentParser.getLine();
            for (int i = documentParser.getIndex(); i < line.length(); i++) {
                switch (line.charAt(i)) {
                    case '-':
                        dashes++;
                        break;
                    case '_':
                        underscores++;
                        break;
                    case '*':
                        asterisks++;
                        break;
                    case ' ':
                    case '\t':
                        break;
                    default:
                        hasUnknown = true;
                        break;
                }
            }

            if (!hasUnknown) {
                // Example: "- - -" gives three dashes and matches, "--*" mixes markers and fails,
                // "**" has only two, and an empty remainder counts nothing and fails.
                if (dashes >= 3 && underscores == 0 && asterisks == 0 ||
                        underscores >= 3 && dashes == 0 && asterisks == 0 ||
                        asterisks >= 3 && dashes == 0 && underscores == 0) {
                    BlockParser[] parsers = {new HorizontalRuleBlockParser()};
                    BlockStartImpl blockStart = new BlockStartImpl(parsers);
                    // Starting at the line's length marks the whole remaining line as consumed.
                    return blockStart.atIndex(line.length());
                }
            }

            return null;
        }

    }
}
