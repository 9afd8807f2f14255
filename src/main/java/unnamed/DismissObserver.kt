package unnamed

import androidx.lifecycle.Observer

class DismissObserver(val dialog: SuperProcessDialog):Observer<Int?> {
    override fun onChanged(value: Int?) {
        // По значению 2 останавливаем таймер, закрываем диалог и уведомляем слушателя
        if (value == 2) {
            dialog.cancelTimer()
            dialog.dismissAllowingStateLoss()
            dialog.listener?.onFinish()
        }
    }
}
