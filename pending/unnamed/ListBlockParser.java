package unnamed;

public class ListBlockParser extends AbstractBlockParser {

  public final Node block;
  public boolean inList;
  public int itemCount;

  public ListBlockParser(Node block) {
    this.block = block;
  }

  @Override
  public boolean isContainer() {
    return true;
  }

  @Override
  public boolean canContain(Block block) {
    if (block instanceof VisitableNode3) {
      if (this.inList && itemCount == 1) {
        this.block.instance = false;
        this.inList = false;
      }
      return true;
    }
    return false;
  }

  @Override
  public Block getBlock() {
    return block;
  }

  @Override
  public BlockContinue tryContinue(ParserState state) {
    ParserContext context = (ParserContext) state;
    if (context.sceneTypeC) { // blank line
      this.inList = true;
      itemCount = 0;
    } else {
      if (inList) { // non-blank
        itemCount++;
      }
    }
    return BlockContinue.atIndex(context.sceneCallbacks);
  }

  public static class ListItemStarter extends BlockParserFactory {
    @Override
    public BlockStart tryStart(ParserState state, LabelMarker labelMarker) {
      ParserContext.CacheEntry entry = (ParserContext.CacheEntry) labelMarker;
      Parser matchedBlockParser = entry.instance;
      ParserContext context = (ParserContext) state;
      int sceneC = context.indent;
      if (sceneC >= 4) {
        return null;
      }
      int nextNonSpace = context.cacheKey;
      int newColumn = context.sceneListeners + sceneC;
      boolean inParagraph = entry.getInstance() != null;
      MarkerMatch markerMatch = parseMarker(context.pendingKeys, nextNonSpace);
      if (markerMatch == null) {
        return null;
      }
      Node content = markerMatch.node;
      int newIndex = markerMatch.index;
      int markerColumn = newIndex - nextNonSpace + newColumn;
      Integer contentColumn = calAfterListMarker(context.pendingKeys, newIndex, markerColumn, content, inParagraph);
      if (contentColumn == null) {
        return null;
      }
      ListBlockParser.ContentStart parseStart = new ListBlockParser.ContentStart(content, contentColumn);
      int newIndex2 = parseStart.index;
      int indent = calIndentInList(context.sceneListeners, newIndex2);

      ContentOffsetParser offsetParser = new ContentOffsetParser(indent);
      if (matchedBlockParser instanceof ListBlockParser) {
        Node node = (Node) matchedBlockParser.getBlock();
        boolean hasSameMarker = hasSameMarker(node, parseStart.node);
        if (hasSameMarker) {
          BlockStartImpl blockStart = new BlockStartImpl(new Parser[]{offsetParser});
          blockStart.newColumn = newIndex2;
          return blockStart;
        }
      }

      ListBlockParser newList = new ListBlockParser(parseStart.node);
      parseStart.node.instance = true;
      BlockStartImpl blockStart = new BlockStartImpl(new Parser[]{newList, offsetParser});
      blockStart.newColumn = newIndex2;
      return blockStart;
    }

    static ListBlockParser.MarkerMatch parseMarker(CharSequence line, int nextNonSpace) {
      char marker = line.charAt(nextNonSpace);
      switch (marker) {
        case '*':
        case '+':
        case '-':
          if (isSpaceTabOrEnd(line, nextNonSpace + 1)) {
            BulletListMarker bulletListMarker = new BulletListMarker();
            bulletListMarker.symbol = marker;
            return new ListBlockParser.MarkerMatch(bulletListMarker, nextNonSpace + 1);
          } else {
            return null;
          }
        default:
          return parseMarkerUnTillD(line, nextNonSpace);
      }
    }

    static ListBlockParser.MarkerMatch parseMarkerUnTillD(CharSequence line, int nextNonSpace) {
      // At most 9 digits, followed by '.' or ')'
      int length = line.length();
      int digits = 0;
      for (int i = nextNonSpace; i < length; i++) {
        char digitC = line.charAt(i);
        switch (digitC) {
          case '0':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
            digits++;
            if (digits > 9) {
              return null;
            }
            break;
          case '.':
          case ')':
            if (digits >= 1 && isSpaceTabOrEnd(line, i + 1)) {
              String number = line.subSequence(nextNonSpace, i).toString();
              OrderedListMarker orderedListMarker = new OrderedListMarker();
              orderedListMarker.number = Integer.parseInt(number);
              orderedListMarker.delimiter = digitC;
              return new ListBlockParser.MarkerMatch(orderedListMarker, i + 1);
            } else {
              return null;
            }
          default:
            return null;
        }
      }
      return null;
    }

    static Integer calAfterListMarker(CharSequence line, int index, int sceneC, Node content, boolean inParagraph) {
      int newColumn = sceneC;
      int length = line.length();
      boolean hasContent = false;
      for (int i = index; i < length; i++) {
        char spacechar = line.charAt(i);
        if (spacechar == '\t') {
          newColumn += 4 - (newColumn % 4);
        } else if (spacechar == ' ') {
          newColumn++;
        } else {
          hasContent = true;
          break;
        }
      }

      // Inside a paragraph only a non-empty list item, ordered ones starting at 1, may begin
      if (inParagraph && (content instanceof OrderedListMarker && ((OrderedListMarker) content).number != 1
              || !hasContent)) {
        return null;
      }

      int spaces;
      if (hasContent) {
        if (newColumn - sceneC > 4) {
          spaces = 1;
        } else {
          spaces = newColumn - sceneC;
        }
      } else {
        // Blank after the marker: content starts one column after it
        spaces = 1;
      }
      return sceneC + spaces;
    }
  }

  public static class MarkerMatch {
    public final Node node;
    public final int index;

    public MarkerMatch(Node node, int index) {
      this.node = node;
      this.index = index;
    }
  }

  public static class ContentStart {
    public final Node node;
    public final int index;

    public ContentStart(Node node, int index) {
      this.node = node;
      this.index = index;
    }
  }


  public static boolean isSpaceTabOrEnd(CharSequence line, int index) {
    if (index < line.length()) {
      switch (line.charAt(index)) {
        case '\t':
        case ' ':
          break;
        default:
          return false;
      }
    }
    return true;
  }

  static boolean hasSameMarker(Node reference, Node block) {
    if (reference instanceof BulletListMarker && block instanceof BulletListMarker) {
      Character symbol = ((BulletListMarker) reference).symbol;
      Character symbol2 = ((BulletListMarker) block).symbol;
      return symbol != null ? symbol.equals(symbol2) : symbol2 == null;
    } else if (reference instanceof OrderedListMarker && block instanceof OrderedListMarker) {
      Character delimiter = ((OrderedListMarker) reference).delimiter;
      Character delimiter2 = ((OrderedListMarker) block).delimiter;
      return delimiter != null ? delimiter.equals(delimiter2) : delimiter2 == null;
    }
    return false;
  }

  static int calIndentInList(int indentInParser, int index) {
    int indent = index - indentInParser;
    return indent;
  }

}
