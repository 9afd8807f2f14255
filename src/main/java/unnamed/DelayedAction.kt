package unnamed

internal class DelayedAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
