/*
 * Coordinates two child requests under one lock and acts as a single request toward an optional
 * parent coordinator. The states pair crosswise: firstState tracks secondRequest and secondState
 * tracks firstRequest, and begin, pause and the callbacks update the state paired with the child
 * they touch. Only secondRequest's outcome reaches the parent. The status queries read firstState,
 * so the pair counts as running, complete or cleared exactly when secondRequest does.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class DualRequestCoordinator implements RequestCoordinator,
        Request2 {
    @Nullable
    public final RequestCoordinator parent;
    /**
     * Supplied by the caller, this lock guards both state fields and inBegin.
     */
    public final Object lock;
    public volatile Request2 firstRequest;
    public volatile Request2 secondRequest;
    @GuardedBy("requestLock")
    public RequestCoordinator.State firstState;
    @GuardedBy("requestLock")
    public RequestCoordinator.State secondState;
    /**
     * Only true while begin() runs. clear() resets it, and because synchronized is reentrant, a
     * clear() triggered on the same thread by firstRequest.begin() gets through the lock.
     */
    @GuardedBy("requestLock")
    public boolean inBegin;

    public DualRequestCoordinator(Object obj, @Nullable RequestCoordinator requestCoordinator) {
        this.firstState = RequestCoordinator.State.CLEARED;
        this.secondState = RequestCoordinator.State.CLEARED;
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.inBegin = false;
            RequestCoordinator.State obj = RequestCoordinator.State.CLEARED;
            this.firstState = obj;
            this.secondState = obj;
            this.firstRequest.clear();
            this.secondRequest.clear();
        }
    }

    @Override
    public boolean isCleared() {
        boolean equal;
        synchronized (this.lock) {
            equal = this.firstState == RequestCoordinator.State.CLEARED;
        }
        return equal;
    }

    @Override
    public void onRequestFailed(Request2 request2) {
        synchronized (this.lock) {
            if (!request2.equals(this.secondRequest)) {
                this.secondState = RequestCoordinator.State.FAILED;
                return;
            }
            this.firstState = RequestCoordinator.State.FAILED;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 request2) {
        if ((request2 instanceof DualRequestCoordinator)) {
            DualRequestCoordinator dualRequestCoordinator = (DualRequestCoordinator) request2;
            return (this.secondRequest == null ? dualRequestCoordinator.secondRequest == null : this.secondRequest.isEquivalentTo(dualRequestCoordinator.secondRequest)) && (this.firstRequest == null ? dualRequestCoordinator.firstRequest == null : this.firstRequest.isEquivalentTo(dualRequestCoordinator.firstRequest));
        }
        return false;
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            if (!this.secondState.isComplete()) {
                RequestCoordinator.State obj2 = RequestCoordinator.State.PAUSED;
                this.secondState = obj2;
                this.firstRequest.pause();
            }
            if (!this.firstState.isComplete()) {
                RequestCoordinator.State obj4 = RequestCoordinator.State.PAUSED;
                this.firstState = obj4;
                this.secondRequest.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean obj2;
        synchronized (this.lock) {
            obj2 = this.firstState == RequestCoordinator.State.RUNNING;
        }
        return obj2;
    }

    @Override
    public void onRequestSucceeded(Request2 request2) {
        synchronized (this.lock) {
            if (request2.equals(this.firstRequest)) {
                this.secondState = RequestCoordinator.State.SUCCESS;
                return;
            }
            this.firstState = RequestCoordinator.State.SUCCESS;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSucceeded(this);
            }
            // the first request is no longer needed once the second one succeeded
            if (!this.secondState.isComplete()) {
                this.firstRequest.clear();
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return this.firstState == RequestCoordinator.State.SUCCESS;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request2 request2) {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean r3 = true;
            if (requestCoordinator != null) {
                if (!requestCoordinator.canNotifyStatusChanged(this)) {
                    r3 = false;
                }
            }
            if (!r3 || !request2.equals(this.secondRequest) || isEitherComplete()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z = true;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || !requestCoordinator.isAnyResourceSet()) {
                z = false;
            }
            if (z || isEitherComplete()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean canSetImage(Request2 request2) {
        synchronized (this.lock) {
            boolean z = true;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null && !requestCoordinator.canSetImage(this)) {
                z = false;
            }
            if (!z || !request2.equals(this.secondRequest) || this.firstState == RequestCoordinator.State.PAUSED) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean canNotify(Request2 request2) {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean r0 = true;
            if (requestCoordinator != null) {
                if (!requestCoordinator.canNotify(this)) {
                    r0 = false;
                }
            }
            if (!r0 || (!request2.equals(this.secondRequest) && this.firstState == RequestCoordinator.State.SUCCESS)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            this.inBegin = true;
            try {
                if (this.firstState != RequestCoordinator.State.SUCCESS) {
                    if (this.secondState != RequestCoordinator.State.RUNNING) {
                        RequestCoordinator.State obj3 = RequestCoordinator.State.RUNNING;
                        this.secondState = obj3;
                        this.firstRequest.begin();
                    }
                }
                // the first request's begin() may have ended the cycle already
                if (this.inBegin && this.firstState != RequestCoordinator.State.RUNNING) {
                    RequestCoordinator.State obj5 = RequestCoordinator.State.RUNNING;
                    this.firstState = obj5;
                    this.secondRequest.begin();
                }
            } finally {
                // Resetting here in finally keeps the flag from staying true if a child's begin()
                // throws.
                this.inBegin = false;
            }
        }
    }

    /**
     * The lock is reentrant, so methods already holding it can call this.
     */
    public final boolean isEitherComplete() {
        synchronized (this.lock) {
            RequestCoordinator.State obj2 = this.firstState;
            RequestCoordinator.State obj3 = RequestCoordinator.State.SUCCESS;
            if (obj2 != obj3) {
                if (this.secondState != obj3) {
                    return false;
                }
            }
            return true;
        }
    }
}
