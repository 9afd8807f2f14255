/*
 * Wraps a stream so that skip keeps going until byteCount bytes are consumed or the stream ends,
 * rather than stopping at the first short skip.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ForceSkipInputStream extends FilterInputStream {

    public ForceSkipInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long totalSkipped = 0L;
        while (totalSkipped < byteCount) {
            long skipped = in.skip(byteCount - totalSkipped);
            // A zero skip is answered by reading one byte, which either makes progress or detects
            // the end. For skip(5) where in.skip gives 0 then 4, one byte is read and then 4 are
            // skipped, for a total of 5.
            if (skipped == 0L) {
                int firstByte = read();
                if (firstByte < 0) {
                    // We read the end of the stream, so we can't skip any further.
                    break;
                }
                skipped = 1;
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
