package unnamed;

import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.message.MessageSnapshot;

/** Callbacks from the download service process. */
public final class MessageCallback {
    private MessageCallback() {
    }

    /** The binder the download service calls back through; each message snapshot goes to {@link #onMessage}. */
    public abstract static class MessageListener extends IFileDownloadIPCCallback.Stub {
        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            onMessage(snapshot);
        }

        public abstract void onMessage(MessageSnapshot snapshot) throws RemoteException;
    }
}
