package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Binds an identifier service and reads an ID from it. */
public class IdentifierServiceBridge<SERVICE, R> {

    /** Turns the bound IBinder into the service interface, then reads the result from it. */
    public interface IdentifierCaller<S, T> {
        S fromBinder(IBinder binder);

        T convert(S service) throws Exception;
    }

    /** The untyped caller. */
    public interface Converter extends IdentifierCaller<Object, Object> {
    }

    public final Context context;
    public final Intent intent;
    public final IdentifierCaller<SERVICE, R> caller;

    public IdentifierServiceBridge(Context context, Intent intent, IdentifierCaller<SERVICE, R> caller) {
        this.context = context;
        this.intent = intent;
        this.caller = caller;
    }

    /** Binds the service, waits up to 3 s for it, reads the result and unbinds; null when anything fails. */
    public R execute() {
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    binders.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return null;
            }
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            return caller.convert(caller.fromBinder(binder));
        } catch (Throwable t) {
            return null;
        } finally {
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
