/*
 * Suspends while MusicUploadLambda runs for the path on TaskDispatchers.background, then delivers
 * its result to cb back on the caller's context.
 */
package unnamed

import kotlinx.coroutines.withContext

// 在另一协程上下文中执行任务，结果为空时回调空字符串
suspend fun loadMusicFilePath(musicFilePath: String, cb: OssClientHolder.Marker) {
    OssClientHolder.apply {
        val characterSequence = withContext(TaskDispatchers.background) { MusicUploadLambda(musicFilePath)() }
        cb.onResult(characterSequence ?: "")
    }
}
