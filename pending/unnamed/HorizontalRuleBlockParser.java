package unnamed;

public class HorizontalRuleBlockParser extends AbstractBlockParser {

    public final HorizontalRuleBlock block = new HorizontalRuleBlock();

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public BlockContinue tryContinue(ParserState state) {
        return null;
    }

    public static class Factory extends BlockParserFactory {
        @Override
        public BlockStart tryStart(ParserState state, LabelMarker matchedBlockParser) {
            DocumentParser documentParser = (DocumentParser) state;
            if (documentParser.indent >= 4) {
                return null;
            }

            boolean hasUnknown = false;
            int underscores = 0;
            int dashes = 0;
            int asterisks = 0;

            CharSequence line = documentParser.line;
            for (int i = documentParser.index; i < line.length(); i++) {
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
                if (dashes >= 3 && underscores == 0 && asterisks == 0 ||
                        underscores >= 3 && dashes == 0 && asterisks == 0 ||
                        asterisks >= 3 && dashes == 0 && underscores == 0) {
                    BlockParser[] parsers = {new HorizontalRuleBlockParser()};
                    BlockStartImpl blockStart = new BlockStartImpl(parsers);
                    blockStart.newIndex = line.length();
                    return blockStart;
                }
            }

            return null;
        }

    }
}
