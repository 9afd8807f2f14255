/*
 * Pairs one char with the index stored by its IndexHolder superclass.
 */
package unnamed;

public final class IndexedChar extends IndexHolder {

    public final char code;

    public IndexedChar(int index, char code) {
        super(index);
        this.code = code;
    }


}
