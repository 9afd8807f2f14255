package unnamed

/**
 * NotificationViewModel's delayed show (posted 2 s after scheduleShow): the pending show is done and the
 * observers of its count get 1, as FinishHandler posts when nothing was pending.
 */
class ViewModelShowTask(private val viewModel: NotificationViewModel) : Runnable {
    override fun run() {
        viewModel.isPending = false
        viewModel.countData.postValue(1)
    }
}
