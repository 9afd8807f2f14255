package unnamed;

/**
 * 空白占位符
 */
public class BlankPlaceholder {
}
