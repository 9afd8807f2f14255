/*
 * Runs a server answer into its callback, handing over only the bean's data field.
 */
package unnamed;

import com.velvitra.pemgn.network.core.ResponseBean;
import com.velvitra.pemgn.network.response.IResponse;

/** Hands an IResponse the data of the server's answer. */
public final class SuccessEvent<T> implements Runnable {
    public final IResponse<T> response;
    public final ResponseBean<T> bean;

    public SuccessEvent(IResponse<T> response, ResponseBean<T> bean) {
        this.response = response;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (response != null) {
            // A null bean makes onSuccess receive null, while a null response drops the answer
            // unseen.
            response.onSuccess(bean == null ? null : bean.data);
        }
    }
}
