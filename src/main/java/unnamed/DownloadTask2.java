/*
 * Mutable holder for one download task's state: file path, pending files and groups, offset,
 * duration, progress, per-key sizes and timestamps, pause and cancel flags, a listener and a
 * Handler. It has no logic besides toString.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadTask2 {

    public String name = null;
    /**
     * -1 marks the creation time as not yet set.
     */
    public long createTime = -1;
    public String taskType = "base_task";
    public long duration = 0;
    public long offset = 0;
    public int state = 0;
    public AdResponse listener = null;
    public String filePath = null;
    public ArrayList<String> pendingFiles = null;
    public HashMap<String, List<String>> fileGroups = null;
    public boolean paused = false;
    public boolean cancelled = false;

    public String videoId = null;
    public ProgressInfo progressInfo = null;
    public HashMap<String, Long> sizes = null;
    public HashMap<String, Long> timestamps = null;
    public Handler handler = null;

    @Override
    @NonNull
    public String toString() {
        // createTime is appended directly after the default identity string with no separator.
        return super.toString() + "" + createTime + ", state = " + state + ",  videoId " + videoId;
    }
}
