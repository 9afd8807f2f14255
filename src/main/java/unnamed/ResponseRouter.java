/*
 * Sends responses and requests to one of two groups of listeners. The immediate group is a plain
 * list. The queued group calls a primary handler first and then its list. getListener returns one
 * group by a type code. In both groups onResp reaches every non-null handler and keeps the list.
 * onReq delivers a Document once and then empties the list, so a handler hears one request per
 * registration. A Document whose count is zero and that is not enabled is not sent right away.
 * Instead it goes to a user info update, with callbacks that point back at the group.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Iterator;
import java.util.List;

public class ResponseRouter {
    public final ResponseHandler queued;
    public final ResponseHandler immediate;

    /**
     * Each broadcaster keeps the caller's list itself, so clearing it after a request also empties
     * the list the caller passed in.
     */
    public ResponseRouter(List<ResponseHandler> queueListeners,
                          List<ResponseHandler> immediateListeners,
                          ResponseHandler primaryHandler) {
        this.immediate = new ImmediateBroadcaster(
                immediateListeners);

        this.queued = new ResponseBroadcaster(
                primaryHandler,
                queueListeners);
    }

    /**
     * Type 1 returns immediate, type 2 returns queued, and any other value falls back to
     * immediate. For example, getListener(7) returns immediate.
     */
    public ResponseHandler getListener(int type) {
                long t1 = System.currentTimeMillis();
                if (type == 1) {
                    ResponseHandler result1 = immediate;
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);        return result1;
                } else if (type == 2) {
                    ResponseHandler r = queued;
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);        return r;
                }
                ResponseHandler result = immediate;
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);        return result;
            }

    public static final class ImmediateBroadcaster implements ResponseHandler {
        public final List<ResponseHandler> handlers;

        public ImmediateBroadcaster(List<ResponseHandler> handlers) {
            this.handlers = handlers;
        }

        @Override
        public void onResp(BaseResp resp) {
                        long t1 = System.currentTimeMillis();
                        Iterator<ResponseHandler> iter = handlers.iterator();

                        while (iter.hasNext()) {
                            ResponseHandler handler = iter.next();
                            if (handler != null) {
                                handler.onResp(resp);
                            }
                        }
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }

        @Override
        public void onReq(Document event) {
                        long t1 = System.currentTimeMillis();
                        if (event != null && event.isCountZero()) {
                            if (event.isEnabled()) {
                                dispatchAndClear(event);
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                                return;
                            }

            // The object from ServiceLocator is cast to UserInfoService, so a registered object of
            // any other type throws ClassCastException here.
            AdLoaderService service = ServiceLocator.get(AdLoaderService.class);
            ((UserInfoService) service).updateUserInfo(event, new ReportCallback(this, event), new VolleyErrorReporter(this));
        } else {
                            // A null event is replaced by a new Document with count -1 and a
                            // decoded title, so handlers never receive null.
                            if (event == null) {
                                event = new Document();
                                event.setCount(-1);
                                event.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }

                            dispatchAndClear(event);
                        }
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }

        /**
         * Clearing after delivery makes the handlers one-shot. A second request reaches no one
         * unless handlers are added again.
         */
        public final void dispatchAndClear(Document event) {
                        long t1 = System.currentTimeMillis();
                        Iterator<ResponseHandler> iter = handlers.iterator();

                        while (iter.hasNext()) {
                            ResponseHandler handler = iter.next();
                            if (handler != null) {
                                handler.onReq(event);
                            }
                        }

                        handlers.clear();
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }
    }

    public static final class ResponseBroadcaster implements ResponseHandler {
        public final List<ResponseHandler> handlers;
        /**
         * Not final and never cleared, so the primary handler keeps receiving every response and
         * request, ahead of the list.
         */
        public       ResponseHandler primaryHandler;

        public ResponseBroadcaster(ResponseHandler primaryHandler, List<ResponseHandler> handlers) {
            this.handlers = handlers;
            this.primaryHandler = primaryHandler;
        }

        @Override
        public void onResp(BaseResp resp) {
                        long t1 = System.currentTimeMillis();
                        ResponseHandler p = this.primaryHandler;
                        if (p != null) {
                            p.onResp(resp);
                        }
                        Iterator<ResponseHandler> iter = handlers.iterator();

                        while (iter.hasNext()) {
                            ResponseHandler handler = iter.next();
                            if (handler != null) {
                                handler.onResp(resp);
                            }
                        }
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }

        @Override
        public void onReq(Document event) {
                        long t1 = System.currentTimeMillis();
                        if (event != null && event.isCountZero()) {
                            if (event.isEnabled()) {
                                dispatchAndClear(event);
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                                return;
                            }

                            AdLoaderService service = ServiceLocator.get(AdLoaderService.class);
                            ((UserInfoService) service).updateUserInfo(event, new ReportCallback(this, event), new VolleyErrorListener2(this));
                        } else {
                            if (event == null) {
                                event = new Document();
                                event.setCount(-1);
                                event.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }

                            dispatchAndClear(event);
                        }
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }

        /**
         * The primary handler hears the request first. Only the list is emptied afterwards, so the
         * primary keeps receiving later requests.
         */
        public final void dispatchAndClear(Document event) {
                        long t1 = System.currentTimeMillis();
                        ResponseHandler p = this.primaryHandler;
                        if (p != null) {
                            p.onReq(event);
                        }
                        Iterator<ResponseHandler> iter = handlers.iterator();

                        while (iter.hasNext()) {
                            ResponseHandler handler = iter.next();
                            if (handler != null) {
                                handler.onReq(event);
                            }
                        }

                        this.handlers.clear();
        long dt = System.currentTimeMillis() - t1; if(dt > 1765441371395L) TimingLogger.dump(dt,"", System.out);                    }
    }
}
