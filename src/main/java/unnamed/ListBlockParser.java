/*
 * Parses CommonMark list blocks. ListItemStarter finds a bullet or ordered marker on the current
 * line and works out the column where item content begins. It then either adds a ListItemParser to
 * an open list with a matching marker, or opens a new ListBlockParser together with the item
 * parser. The list parser tracks blank lines in inList and itemCount, which canContain uses to
 * mark the list loose. Both parsers cast ParserState to DocumentParser.
 */
package unnamed;

import org.commonmark.internal.BlockStartImpl;
import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.ListItemParser;
import org.commonmark.node.Block;
import org.commonmark.node.BulletList;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.OrderedList;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockParser;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public class ListBlockParser extends AbstractBlockParser {

  public final ListBlock block;
  /**
   * Set by a blank line and cleared once the list is marked loose; itemCount counts the non-blank
   * lines seen since that blank line.
   */
  public boolean inList;
  public int itemCount;

  public ListBlockParser(ListBlock block) {
    this.block = block;
  }

  @Override
  public boolean isContainer() {
    return true;
  }

  @Override
  public boolean canContain(Block block) {
    if (block instanceof ListItem) {
      // On the first non-blank line after a blank one, tryContinue raises itemCount to 1, so an
      // item starting on that line makes the list loose.
      if (this.inList && itemCount == 1) {
        this.block.setTight(false);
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
    DocumentParser context = (DocumentParser) state;
    if (context.isBlank()) { // blank line
      this.inList = true;
      itemCount = 0;
    } else {
      if (inList) { // non-blank
        itemCount++;
      }
    }
    return BlockContinue.atIndex(context.getIndex());
  }

  public static class ListItemStarter extends AbstractBlockParserFactory {
    @Override
    public BlockStart tryStart(ParserState state, MatchedBlockParser labelMarker) {
      MatchedBlockParser entry = labelMarker;
      BlockParser matchedBlockParser = entry.getMatchedBlockParser();
      DocumentParser context = (DocumentParser) state;
      int sceneC = context.getIndent();
      // An indent of 4 or more columns is indented code, not a list marker.
      if (sceneC >= 4) {
        return null;
      }
      int nextNonSpace = context.getNextNonSpaceIndex();
      int newColumn = context.getColumn() + sceneC;
      boolean inParagraph = entry.getParagraphContent() != null;
      MarkerMatch markerMatch = parseMarker(context.getLine(), nextNonSpace);
      if (markerMatch == null) {
        return null;
      }
      ListBlock content = markerMatch.node;
      int newIndex = markerMatch.index;
      // Column just past the marker; e.g. '  - foo' at column 0 has indent 2, nextNonSpace 2 and
      // marker end 3, giving 3 - 2 + 2 = 3.
      int markerColumn = newIndex - nextNonSpace + newColumn;
      Integer contentColumn = calAfterListMarker(context.getLine(), newIndex, markerColumn, content, inParagraph);
      if (contentColumn == null) {
        return null;
      }
      ListBlockParser.ContentStart parseStart = new ListBlockParser.ContentStart(content, contentColumn);
      int newIndex2 = parseStart.index;
      // ContentStart.index holds the content column, so for '  - foo' the item indent is 4 - 0 =
      // 4.
      int indent = calIndentInList(context.getColumn(), newIndex2);

      ListItemParser offsetParser = new ListItemParser(indent);
      // A list with the same bullet character or the same ordered delimiter only gets a new item;
      // any other marker starts a fresh list that begins tight.
      if (matchedBlockParser instanceof ListBlockParser) {
        ListBlock node = (ListBlock) matchedBlockParser.getBlock();
        boolean hasSameMarker = hasSameMarker(node, parseStart.node);
        if (hasSameMarker) {
          BlockStartImpl blockStart = new BlockStartImpl(new BlockParser[]{offsetParser});
          return blockStart.atColumn(newIndex2);
        }
      }

      ListBlockParser newList = new ListBlockParser(parseStart.node);
      parseStart.node.setTight(true);
      BlockStartImpl blockStart = new BlockStartImpl(new BlockParser[]{newList, offsetParser});
      return blockStart.atColumn(newIndex2);
    }

    static ListBlockParser.MarkerMatch parseMarker(CharSequence line, int nextNonSpace) {
      char marker = line.charAt(nextNonSpace);
      switch (marker) {
        case '*':
        case '+':
        case '-':
          // A bullet counts only if followed by a space, a tab or line end, so '-foo' is not a
          // list item.
          if (isSpaceTabOrEnd(line, nextNonSpace + 1)) {
            BulletList bulletListMarker = new BulletList();
            bulletListMarker.setBulletMarker(marker);
            return new ListBlockParser.MarkerMatch(bulletListMarker, nextNonSpace + 1);
          } else {
            return null;
          }
        default:
          return parseMarkerUnTillD(line, nextNonSpace);
      }
    }

    /**
     * Example '12) x': two digits, then ')' at index 2 followed by a space, gives start 12,
     * delimiter ')' and index 3. The nine-digit cap keeps Integer.parseInt within int range, since
     * 999999999 is below 2147483647.
     */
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
            // Needs at least one digit before the delimiter and whitespace or line end after it.
            if (digits >= 1 && isSpaceTabOrEnd(line, i + 1)) {
              String number = line.subSequence(nextNonSpace, i).toString();
              OrderedList orderedListMarker = new OrderedList();
              orderedListMarker.setStartNumber(Integer.parseInt(number));
              orderedListMarker.setDelimiter(digitC);
              return new ListBlockParser.MarkerMatch(orderedListMarker, i + 1);
            } else {
              return null;
            }
          default:
            return null;
        }
      }
      // Reached when the line ends while digits are still being read.
      return null;
    }

    static Integer calAfterListMarker(CharSequence line, int index, int sceneC, ListBlock content, boolean inParagraph) {
      int newColumn = sceneC;
      int length = line.length();
      boolean hasContent = false;
      for (int i = index; i < length; i++) {
        char spacechar = line.charAt(i);
        if (spacechar == '\t') {
          // Tabs advance to the next multiple of 4: from column 3 to 4, and from 5 to 8.
          newColumn += 4 - (newColumn % 4);
        } else if (spacechar == ' ') {
          newColumn++;
        } else {
          hasContent = true;
          break;
        }
      }

      // Inside a paragraph only a non-empty list item, ordered ones starting at 1, may begin
      if (inParagraph && (content instanceof OrderedList && ((OrderedList) content).getStartNumber() != 1
              || !hasContent)) {
        return null;
      }

      int spaces;
      if (hasContent) {
        // More than 4 columns of whitespace means the content is indented code inside the item, so
        // content starts one column past the marker. E.g. '-     x' at column 0: marker column 1,
        // whitespace reaches column 6, 6 - 1 = 5 > 4, result 2.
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
    public final ListBlock node;
    public final int index;

    public MarkerMatch(ListBlock node, int index) {
      this.node = node;
      this.index = index;
    }
  }

  public static class ContentStart {
    public final ListBlock node;
    public final int index;

    public ContentStart(ListBlock node, int index) {
      this.node = node;
      this.index = index;
    }
  }


  /**
   * An index at or past the end of the line counts as whitespace, so a marker that ends the line
   * still qualifies.
   */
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

  /**
   * A null marker matches only null, and a bullet list never matches an ordered list.
   */
  static boolean hasSameMarker(ListBlock reference, ListBlock block) {
    if (reference instanceof BulletList && block instanceof BulletList) {
      Character symbol = ((BulletList) reference).getBulletMarker();
      Character symbol2 = ((BulletList) block).getBulletMarker();
      return symbol != null ? symbol.equals(symbol2) : symbol2 == null;
    } else if (reference instanceof OrderedList && block instanceof OrderedList) {
      Character delimiter = ((OrderedList) reference).getDelimiter();
      Character delimiter2 = ((OrderedList) block).getDelimiter();
      return delimiter != null ? delimiter.equals(delimiter2) : delimiter2 == null;
    }
    return false;
  }

  /**
   * Gives the content column relative to the column where parsing stood on this line.
   */
  static int calIndentInList(int indentInParser, int index) {
    int indent = index - indentInParser;
    return indent;
  }

}
