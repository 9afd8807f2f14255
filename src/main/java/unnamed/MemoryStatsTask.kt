/*
 * Runnable that samples device RAM and external storage figures and passes six values to a bridge
 * completion handler as a JSON string. The ActivityManager lookup and MemoryInfo query are
 * repeated three times, and each pass feeds a different value. Storage figures come from fresh
 * StatFs objects on the external storage directory. If building the JSON fails, a RuntimeException
 * is thrown and the handler gets nothing.
 */
package unnamed

import android.app.ActivityManager
import android.os.Environment
import android.os.StatFs
import com.ixdevan.xgwlq.web.CustomWebInterface
import org.json.JSONException
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class MemoryStatsTask(private val handler: CompletionHandler<String?>?) : Runnable {
    override fun run() {
        val m = CustomWebInterface.BUILD_FLAG
        try {
            // With a null handler the safe call skips the argument, so no stats are gathered at
            // all.
            handler?.complete(JSONObject().run {
                val f =
                    AppContextHolder.getContext().getSystemService(StringDecoder2.decode(byteArrayOf(0x44, 0x1, 0x1c, 0x3b, 0x4d), byteArrayOf(0x35, 0x6d, 0x31))) as ActivityManager
                val mi = ActivityManager.MemoryInfo()
                f.getMemoryInfo(mi)
                // This is the used RAM percent, truncated; multiplying by 1F forces float
                // division. For example, with 8 GB total and 2 GB available, 6/8*100 gives 75. A
                // zero totalMem yields NaN, which toInt turns into 0.
                val percent = ((mi.totalMem - mi.availMem) * 1F / mi.totalMem * 100f).toInt()
                //totalMemory
                val am = AppContextHolder.getContext().getSystemService(StringDecoder2.decode(byteArrayOf(0x44, 0x1, 0x1c, 0x3b, 0x4d), byteArrayOf(0x35, 0x6d, 0x31))) as ActivityManager
                val memInfo = ActivityManager.MemoryInfo()
                am.getMemoryInfo(memInfo)
                val totalMemory = memInfo.totalMem.toLong()
                //usedMemory
                val amm = AppContextHolder.getContext().getSystemService(StringDecoder2.decode(byteArrayOf(0x44, 0x1, 0x1c, 0x3b, 0x4d), byteArrayOf(0x35, 0x6d, 0x31))) as ActivityManager
                val memInfoo = ActivityManager.MemoryInfo()
                amm.getMemoryInfo(memInfoo)
                //总运存-可用运存=已使用运存
                val usedMemory = (memInfoo.totalMem - memInfoo.availMem).toLong()

                // External storage: total bytes, free bytes and used percent
                val totalStorage = StatFs(Environment.getExternalStorageDirectory().path).totalBytes

                // Despite its name, this holds bytes, not blocks.
                val totalBlocks = StatFs(Environment.getExternalStorageDirectory().path).totalBytes
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                val blockSize = stat.blockSizeLong
                // This reduces to the free bytes: total − (total − free). For example, 100 − (100
                // − 40) gives 40.
                val cap1 = totalBlocks - (stat.totalBytes - stat.freeBlocksLong * blockSize)

                val fileInfo = StatFs(Environment.getExternalStorageDirectory().path)
                val fileBlockSize = fileInfo.blockSizeLong
                val cap = fileInfo.totalBytes
                // This is the used storage percent, truncated. For example, a 64 GB capacity with
                // 16 GB free gives 48/64*100 = 75.
                val percent2 = ((cap - fileInfo.freeBlocksLong * fileBlockSize) * 1F / cap * 100).toInt()

                // put returns the same JSONObject, so the chain adds, in order: RAM percent, total
                // RAM, used RAM, total storage, free storage and storage percent.
                this.put(StringDecoder2.decode(byteArrayOf(0x5d, 0x44, 0x56, 0x3d, 0x56, 0x35, 0x4d, 0x60, 0x7c, 0x3d, 0x45, 0x6b, 0x51), byteArrayOf(0x51, 0x3e, 0xb)), percent).put(StringDecoder2.decode(byteArrayOf(0x49, 0x69, 0x55, 0x73, 0x4d, 0x3e, 0x47, 0x59, 0x7f, 0x14, 0x4, 0x1b, 0x42), byteArrayOf(0x3c, 0x20, 0x20)), totalMemory).put(StringDecoder2.decode(byteArrayOf(0x49, 0x56, 0x23, 0x35, 0x4c, 0x69, 0x52, 0x16, 0x17, 0x7, 0x43, 0x3f, 0x73, 0x10), byteArrayOf(0x24, 0x6a, 0x4a)), usedMemory).put(StringDecoder2.decode(byteArrayOf(0x5d, 0x45, 0x3f, 0x35, 0x6d, 0x1f, 0x5c, 0x6e, 0x51, 0x7c, 0x53, 0x34, 0x45), byteArrayOf(0x29, 0x48, 0x17)), totalStorage).put(
                    StringDecoder2.decode(byteArrayOf(0x49, 0x56, 0x23, 0x35, 0x4c, 0xe, 0x6c, 0x75, 0x1c, 0x19, 0x46, 0x66, 0x4b), byteArrayOf(0x24, 0x6a, 0x4a)), cap1).put(StringDecoder2.decode(byteArrayOf(0x5d, 0x56, 0x32, 0x21, 0x50, 0x51, 0x6a, 0x6d, 0x5c, 0x55, 0x66, 0x38, 0x4), byteArrayOf(0x51, 0x3e, 0xb)), percent2)
            }.toString())
        } catch (e: JSONException) {
            // The JSONException is wrapped unchecked, so it propagates out of run() on whatever
            // thread executes this task.
            throw RuntimeException(e)
        }
    }
}
