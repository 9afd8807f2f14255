package unnamed

suspend fun <S, T> ChannelFlowOperator<S, T>.checkScroll(scope: FlowCollector<T>) {
    this.flowCollect(scope)
}
