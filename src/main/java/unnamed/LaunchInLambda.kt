package unnamed

// Coroutine body started by launchIn: collects the flow and discards every value.
suspend fun LaunchScope.LaunchInLambda(flow: FlowSource) {
    flow.collect(NoOpFlowCollector.instance)
}
