/*
 * Mutable box around one int, read and written directly through the public field.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int val){
        value = val;
    }
}
