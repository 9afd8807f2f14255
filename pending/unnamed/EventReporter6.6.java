package unnamed;

import android.text.TextUtils;
import com.meldavia.wkdgv.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    public final Map<String, Object> extras;

    public static void fillBaseInfo(AdPositionConfig config, JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getId());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getName());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCode());
            String day = config.getType();
            // type 为空时改用 name 和 extra
            if (TextUtils.isEmpty(day)) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getName());
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getExtra());
            } else {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), day);
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getKey());
            }
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getExtra());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCount());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getMessage());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getBoxedDoubleB());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getJsonA());
//            全局广告策略
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), AdConfigManager2.getInstance().getConfigKey());
//            云控全自动策略
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), AppInitializer.getConfig().getAutoStrategyType());

            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getPriority());
            if (!TextUtils.isEmpty(config.getLegacyName())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getLegacyName());
            }
            if (!TextUtils.isEmpty(config.getCountIntJ())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCountIntJ());
            }

            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getTextBD());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getTextBE());
            if (!TextUtils.isEmpty(config.getCountIntL())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCountIntL());
            }

            // 当前用户的 ip 和城市
            AdLoaderService userService = ServiceLocator.get(AdLoaderService.class);
            if (userService != null) {
                UserInfo info = userService.getUserInfo();
                if (info != null) {

                    String ip = info.getCurrentIp();
                    String city = info.getCurrentCity();
                    jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), ip);
                    jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), city);
                }
            }
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getIndex());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377749L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    public void putAsync(final String postId, final JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        runOnMainThread(new DispatchTask2(this, jsonObject, postId));
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377750L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    /**
     * @param postId     上报的 key
     * @param jsonObject 上报的内容
     **/
    public void sendAsync(final String postId, final JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        runOnMainThread(new UploadTask(this, postId,jsonObject));
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377750L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    public final JSONObject buildReport(String postId, JSONObject jsonObject) throws JSONException {
        long sTime = System.currentTimeMillis();
        JSONObject post = new JSONObject(extras);
        AppInitializer.ensureInit();
        String channel = DisplayUtil2.getChannel();
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel);
        AdLoaderService services = ServiceLocator.get(AdLoaderService.class);
        String code = null;

        UserInfo info = services.getUserInfo();

        if (info != null) {
            code = info.getCurrentCity();
        }

        post.put(StringDecoder2.decode(new byte[0], new byte[0]), code);
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), new Timestamp(System.currentTimeMillis()).toString());
        DisplayUtil2.merge(jsonObject, post);
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel.equals(StringDecoder2.decode(new byte[0], new byte[0])));
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel);
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), true);
        /**
         * 保存每次的发送数据
         */
        if (AppInitializer.isDebugEnabled()) {
            JSONObject msg = new JSONObject();
            if (postId.startsWith(StringDecoder2.decode(new byte[0], new byte[0]))) {
                msg.put(postId, jsonObject);
            } else {
                msg.put(postId, post);
            }
            AppContextHolder.save(msg.toString());
        }

        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377749L) {
            TimingLogger.log(runTime, "", System.out);
        }
        return post;
    }

    public static class InstanceHolder {
        public static final EventReporter6 INSTANCE = new EventReporter6();

    }

}
