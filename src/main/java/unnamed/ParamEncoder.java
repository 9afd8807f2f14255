package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 参数编码
 *
 */
public interface ParamEncoder {
    /**
     * 编码参数
     *
     * @param params 参数
     * @return 参数编码后的结果
     */
    String encode(@NonNull Map<String, String> params);
}
