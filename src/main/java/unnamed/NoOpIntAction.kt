/*
 * An (Int) -> Unit callback that ignores its argument entirely.
 */
package unnamed

object NoOpIntAction : (Int) -> Unit {
    override fun invoke(p: Int) {
    }
}
