/*
 * Bridges a SurfaceOutputImpl into a CallbackToFutureAdapter future. The adapter calls
 * attachCompleter, which hands the completer to the stored output object.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceOutputResolver implements CallbackToFutureAdapter.Resolver {
    public final SurfaceOutputImpl output;

    public SurfaceOutputResolver(SurfaceOutputImpl surfaceOutputImpl) {
        this.output = surfaceOutputImpl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SurfaceOutputImpl surfaceOutputImpl = this.output;

        surfaceOutputImpl.漼嘣(completer);
        // CallbackToFutureAdapter uses the returned object as the future's debug tag.
        return "SurfaceOutputImpl close future complete";
    }
}
