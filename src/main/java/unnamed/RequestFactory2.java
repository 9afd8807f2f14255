package unnamed;

/**
 * The first handler of WxLoginPayHandler's queued listeners (ResponseRouter.ResponseBroadcaster): it is handed every
 * WeChat answer before the listeners (ResponseHandler's onResp). Results (onReq) go to the listeners only, never to it.
 */
public final class RequestFactory2 implements ResponseHandler {
    @Override
    public void onReq(Document document) {
    }
}
