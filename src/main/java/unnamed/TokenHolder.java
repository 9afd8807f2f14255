/*
 * Keeps only the fourth constructor argument as token; the other three are discarded.
 */
package unnamed;

public class TokenHolder {
    public String token;

    public TokenHolder(int i, String str, String str2, String str3) {
        this.token = str3;
    }
}
