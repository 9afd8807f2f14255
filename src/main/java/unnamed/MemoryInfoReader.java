/*
 * Builds a text summary of this process's memory use from a Debug.MemoryInfo obtained through a
 * reflected method, Runtime heap figures and native heap sizes. The constructor resolves a system
 * service, the method by names from StringDecoder2, and this process's pid. readMemoryInfo invokes
 * the method and getSummary formats the result, passing each stage through TimingLogger.
 * Exceptions during setup are swallowed. When memoryInfoMethod stays null, readMemoryInfo and
 * getSummary both return null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.lang.reflect.Method;

public class MemoryInfoReader {
    public Method memoryInfoMethod = null;
    public ActivityManager activityManager = null;
    /**
     * Single-element array holding this process's pid, passed as the reflected method's argument.
     */
    public int[] pids = null;

    public MemoryInfoReader(Context context) {
        // A failure here is swallowed, and fields assigned before the failing step keep their
        // values.
        try {
            activityManager = (ActivityManager) context.getSystemService(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pids = new int[]{android.os.Process.myPid()};

            Class<?> targetClass = Class.forName(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            memoryInfoMethod = targetClass.getDeclaredMethod(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new Class[]{int[].class});

        } catch (Exception ex) {
        }
    }

    public String getSummary() {
        Debug.MemoryInfo info = readMemoryInfo();

        String result = null;

        if (info != null) {
            StringBuilder tmp0 = new StringBuilder();
            // Labels from StringDecoder2 alternate with the nine dalvik, native and other PSS and
            // dirty counts of the MemoryInfo entry.
            tmp0.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.dalvikPss)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.dalvikSharedDirty)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.dalvikPrivateDirty)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.nativePss)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.nativeSharedDirty)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.nativePrivateDirty)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.otherPss)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.otherSharedDirty)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(info.otherPrivateDirty);
            result = TimingLogger.toText(new byte[]{}, new byte[]{}, tmp0);
            long total = Runtime.getRuntime().totalMemory();
            long free = Runtime.getRuntime().freeMemory();

            StringBuilder tmp1 = TimingLogger.newBuilder(result);
            tmp1.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append((float)total/1024/1024);
            result = TimingLogger.toText(new byte[]{}, new byte[]{}, tmp1);

            StringBuilder tmp2 = TimingLogger.newBuilder(result);
            tmp2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append((float)(total-free)/1024/1024);
            result = TimingLogger.toText(new byte[]{}, new byte[]{}, tmp2);

            StringBuilder tmp3 = TimingLogger.newBuilder(result);
            tmp3.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append((float)free/1024);
            result = TimingLogger.toText(new byte[]{}, new byte[]{}, tmp3);

            // Shifting right by 10 divides the byte counts by 1024, so 2097152 becomes 2048.
            long nativeHeapSize = Debug.getNativeHeapSize() >> 10;
            long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeHeapFreeSize = Debug.getNativeHeapFreeSize() >> 10;

            StringBuilder tmp4 = TimingLogger.newBuilder(result);
            tmp4.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(nativeHeapSize)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(nativeHeapAllocatedSize)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .append(nativeHeapFreeSize);
            result = TimingLogger.toText(new byte[]{}, new byte[]{}, tmp4);

        }

        return result;
    }

    public final Debug.MemoryInfo readMemoryInfo() {
        Debug.MemoryInfo memoryInfo = null;

        if (memoryInfoMethod != null) {

            try {
                // Wrapping the pid array in an Object[] passes it as the method's single int[]
                // argument.
                Object memoryInfoArray = memoryInfoMethod.invoke(
                        activityManager,
                        new Object[]{pids});
                if (memoryInfoArray != null) {
                    // Only the first entry is read, matching the single pid requested. An empty
                    // array throws inside the try, so the method returns null.
                    memoryInfo = ((Debug.MemoryInfo[]) memoryInfoArray)[0];
                }
            } catch (Exception ex) {
            }
        }

        return memoryInfo;
    }

}
