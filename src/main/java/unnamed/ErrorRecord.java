/*
 * Extends ErrorInfo with three public fields that fastjson maps to the JSON keys adpos_id,
 * error_type and result_info.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorRecord extends ErrorInfo {

    @JSONField(name = "adpos_id")
    public String instance;

    @JSONField(name = "error_type")
    public String pendingKeys;

    @JSONField(name = "result_info")
    public String enabledFlag;
}
