/*
 * Splits the text into ids and deletes the trip for each id through the trip DAO.
 */
package unnamed

class TripIdSplitTask(@JvmField val text: String) : Runnable {
    override fun run() {
        val ids = text.split(*arrayOf<String>())
        ids.forEach {
            // A piece that is not a number makes toLong throw, which stops the remaining
            // deletions.
            TripNotifier.tripDao.deleteTripByBid(it.toLong())
        }
    }
}
