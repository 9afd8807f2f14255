/*
 * Assembles a protobuf request for the global configuration and times the work. The URL comes from
 * the config provider under a decoded key. The body carries the operation count from the shared
 * response holder, the supported group packages from app config and, when the page cache has
 * pages, their custom tag map. Success responses go through a ListenerWrapper around the given
 * listener, while errors reach the error listener directly.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.meldavia.wkdgv.adcore.ad.data.pb.GlobalConfigBeanPb;

public final class GlobalConfigRequestTask implements Runnable {
    public final AdConfigProvider service;

    public final Response.Listener successListener;

    public final Response.ErrorListener errorListener;

    @Override
    public final void run() {
        AdConfigProvider configProvider = this.service;
        Response.Listener successCallback = this.successListener;
        Response.ErrorListener errorCallback = this.errorListener;
        long startTime = System.currentTimeMillis();

        byte[] array = new byte[]{};
        byte[] ivArray = new byte[] {};
        String name = configProvider.getConfig(StringDecoder2.decode(array, ivArray));

        GlobalConfigBeanPb.Req.Builder request = GlobalConfigBeanPb.Req.newBuilder();
        // The cast narrows the holder's long count to int.
        request.setOperationCount((int) ResponseHolder.getInstance().count());


        request.setSupportGroupPackages(AppInitializer.getConfig().getSupportGroupPackages());

        // Custom tags are added only when pages exist; otherwise the tag map stays empty.
        if (AdCacheManager.PositionCacheHelper.hasPages()) {
            request.putAllCustomTagMap(AdCacheManager.PositionCacheHelper.getPages());
        }

        ProtobufRequest.Builder req = ProtobufRequest.newBuilder(AppInitializer.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance());
        req.setBody(request.build());

        req.setUrl(name);
        // Method 1 is POST in Volley, which carries the protobuf body.
        req.setMethod(1);
        req.setSuccessListener(new ListenerWrapper(successCallback));
        req.setErrorListener(errorCallback);
        // Ten-second timeout with Volley's default retry count and backoff multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        ProtobufRequest request1 = (ProtobufRequest) req.build2();

        long elapsedTime = TimingLogger.elapsedSince(request1, startTime);
        if (elapsedTime > 1765441377527L) {
            TimingLogger.log(elapsedTime, "", System.out);
        }
    }

    public GlobalConfigRequestTask(AdConfigProvider service, Response.Listener successListener, Response.ErrorListener errorListener) {
        this.service = service;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }
}
