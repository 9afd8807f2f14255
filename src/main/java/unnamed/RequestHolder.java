/*
 * Carries a request's tag, handler, optional helper and cancelled flag, and gives each holder an
 * id built from nanoTime followed by its identity hash code.
 */
package unnamed;

import android.os.Handler;

public class RequestHolder {
    public String requestId;
    public String tag;
    /**
     * Stays null with the two-argument constructor. The three-argument constructor replaces a null
     * helper with a DefaultHelper.
     */
    public Listener3 helper = null;
    public Handler handler;
    public boolean cancelled = false; //cancelled flag

    public RequestHolder(String tag, Handler handler) {
        this.tag = tag;
        this.handler = handler;
        // The two numbers are joined with no separator: nanoTime 123456789 and hash 42 give
        // "12345678942", so the id cannot be split back into its parts.
        this.requestId = Long.toString(System.nanoTime()) + Integer.toString(System.identityHashCode(this));
    }

    public RequestHolder(String tag, Listener3 helper, Handler handler) {
        this.tag = tag;
        this.handler = handler;
        if (helper == null) {
            // takes the registry's lock before falling back to the default helper
            synchronized (HelperRegistry.class) {}
            helper = new DefaultHelper();
        }
        this.helper = helper;
         this.requestId =  Long.toString(System.nanoTime()) + Integer.toString(System.identityHashCode(this));
    }
    public void release() {
        // always throws a NullPointerException
        throw null;
    }

    public void cancel(){
        // no-op here
    }

}
