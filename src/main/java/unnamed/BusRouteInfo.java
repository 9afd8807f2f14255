/*
 * Serializable holder for a bus route, with a bus list of unchecked element type, a uuid string
 * and a LineInfo, each exposed through a plain getter and setter.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class BusRouteInfo implements Serializable{
    private List<?> busInfoList;

    private String uuid;

    private LineInfo lineInfo;

    public List<?> getBusInfoList() {
        return busInfoList;
    }

    public LineInfo getLineInfo() {
        return lineInfo;
    }

    public String getuuid() {
        return uuid;
    }

    public void setBusInfoList(List<?> busInfoList) {
        this.busInfoList = busInfoList;
    }

    public void setLineInfo(LineInfo lineInfo) {
        this.lineInfo = lineInfo;
    }

    public void setuuid(String uuid) {
        this.uuid = uuid;
    }
}
