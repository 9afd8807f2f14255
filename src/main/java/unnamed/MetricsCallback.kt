package unnamed

/** Receives the aggregated metric entries when they are collected. */
interface MetricsCallback

/** A MetricsCallback that hands the collected entries to action. */
class MetricsCallbackAdapter(val action: (List<ItemEntry>) -> Unit) : MetricsCallback
