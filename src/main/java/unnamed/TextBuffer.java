/*
 * Mutable holder pairing a StringBuilder with a separate counter starting at zero.
 */
package unnamed;

public class TextBuffer {
    // TextBuffer关联的StringBuilder
    public final StringBuilder buffer = new StringBuilder();
    // 个数
    public int count = 0;
}
