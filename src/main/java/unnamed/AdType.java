/*
 * Lists the ad kinds, plus a NO_VALUE entry, and gives each one's name in lower case.
 */
package unnamed;

public enum AdType {
    NO_VALUE,
    //激励视频
    AD_UNION_EXCITATION,
    //插屏
    AD_UNION_INSERT,
    //信息流
    AD_UNION_FEED,
    AD_UNION_DRAW;

    AdType() {
    }

    public String lowerName(){
        return this.name().toLowerCase();
    }
}
