/*
 * Passes the separate-process FileDownloadService class to BaseService, typed to
 * IFileDownloadIPCService, and supplies a listener type that forwards each MessageSnapshot to the
 * shared DownloadMessageDispatcher instance.
 */
package unnamed;

import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

/**
 * Binds to the download service that runs in a separate process.
 */
public class SeparateProcessDownloadService extends BaseService<SeparateProcessDownloadService.ProcessMessageListener, IFileDownloadIPCService> {

    public SeparateProcessDownloadService() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    /**
     * Hands each snapshot straight to the dispatcher, without filtering.
     */
    public static class ProcessMessageListener extends MessageCallback.MessageListener {
        @Override
        public void onMessage(MessageSnapshot snapshot) throws RemoteException {
            // direct to the dispatcher.
            DownloadMessageDispatcher.InstanceHolder.instance.dispatch(snapshot);
        }
    }
}
