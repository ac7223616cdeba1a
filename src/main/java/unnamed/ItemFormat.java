/*
 * The strategy FluentList uses to turn each item into text when joining.
 */
package unnamed;

/**
 * Turns a list item into the text that {@link FluentList#join(String, ItemFormat)} writes.
 */
public interface ItemFormat {
    /**
     * Resolves to String.valueOf(Object), so a null item is written as "null".
     */
    ItemFormat DEFAULT = String::valueOf;

    String format(Object item);
}
