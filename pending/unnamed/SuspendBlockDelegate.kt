package unnamed

import kotlin.coroutines.coroutineContext

class SuspendBlockDelegate(
    private val delegate: FlowEmitter, // 参数 1：委派的上游，最后由它向 collector 发射数据
    private val block: suspend ContinuationWrapper<AMessage>.() -> Unit // 参数 2：执行挂起逻辑的 Block
): FlowEmitter {

    override suspend fun emit(collector: FlowCollector<AMessage>) { // 先执行 block，再交给 delegate
        val wrapper = ContinuationWrapper(collector, coroutineContext) // 创建 ContinuationWrapper
        try {
            block(wrapper)
        } finally {
            wrapper.releaseIntercepted()
        }

        delegate.emit(collector)
    }
}
