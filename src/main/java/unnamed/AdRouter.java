/*
 * Interface extending AdLogger whose static field runs begin() when the interface is initialized.
 */
package unnamed;

public interface AdRouter extends AdLogger {

    public static boolean begin = begin();

    public static boolean begin() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        return true;
    }

}
