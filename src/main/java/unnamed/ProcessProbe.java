/*
 * Sets the static flag probeResult. With force it is set to true. Otherwise it runs a decoded
 * command, and the flag is true only when the command's first output line equals a second decoded
 * string. Any exception leaves the flag false.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ProcessProbe {
    /**
     * Holds only the outcome of the latest probe call; it stays false until probe runs.
     */
    public static boolean probeResult = false;

    public static void probe(boolean force) {
        boolean result = true;
        if (!force) {
            boolean matched = false;
            try {
                Process process = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[0], new byte[0]));
                InputStreamReader bis = new InputStreamReader(process.getInputStream());
                BufferedReader in = new BufferedReader(bis);
                // The first output line is compared with the expected text
                if (StringDecoder2.decode(new byte[0], new byte[0]).equals(in.readLine())) {
                    matched = true;
                }
            } catch (Exception e) {
                // An exception before the comparison leaves matched false, so probeResult ends up
                // false.
                e.printStackTrace();
            }
            if (!matched) {
                result = false;
            }
            probeResult = result;
            return;
        }
        probeResult = true;
    }
}
