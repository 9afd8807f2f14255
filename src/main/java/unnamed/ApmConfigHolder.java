/*
 * Builds one shared ApmConfig at class load from a builder holding a device-register URL and a
 * single session-collection URL.
 */
package unnamed;

public class ApmConfigHolder {

    /**
     * Apm 上报地址配置
     */
    public final static ApmConfig CONFIG;

    static {
        ApmConfig.Builder builder = new ApmConfig.Builder();
        builder.deviceRegisterUrl = "https://apmplus.volces.com/apm/device_register";
        builder.sessionUrls = new String[]{"https://apmplus.volces.com/monitor/collect/c/session"};
        CONFIG = new ApmConfig(builder);
    }
}
