package unnamed;

/**
 * The ad networks that AdPlatformRegistry knows, each with the oldest adapter version (ReflectInfo.index) the ad
 * core works with; AdSourceLoader refuses an older adapter in debug builds. No minimum is known for any network
 * here, so each target code is 0.
 */
public enum VersionTarget {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX,
    ZJ, METEOR;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return name();
    }
}
