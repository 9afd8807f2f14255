/*
 * Wraps one AdError so the mediation bridge can query it by function id. call converts the
 * incoming ValueSet to a SparseArray and hands it to applyFunction, which answers id 40005 with
 * the error code and id 40006 with the error message. Any other id, as well as values and get,
 * yields null.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.qq.e.comm.util.AdError;

/**
 * 自定义adapter 获取当前平台错误码和错误信息
 */
public class ErrorBridgeFunction extends
        AdnAdapterBaseFunction implements Bridge {
    /**
     * The wrapped error may be null, in which case the code reads as 0 and the message as an empty
     * string.
     */
    public AdError sceneCallbacks;

    public ErrorBridgeFunction(AdError adError) {
        this.sceneCallbacks = adError;
    }

    @Override
    public <T> T applyFunction(int functionId, SparseArray<Object> array, Class<T> type) {
        // 40005: 错误码, 40006: 错误信息
        if (functionId == 40005) {
            // Boxed to Integer for the unchecked cast to T, so a caller asking for a different
            // type gets a ClassCastException at its own call site.
            return (T) Integer.valueOf((sceneCallbacks != null) ? sceneCallbacks.getErrorCode() : 0);
        } else if (functionId == 40006) {
            return (sceneCallbacks != null) ? (T) sceneCallbacks.getErrorMsg() : (T) "";
        }
        return null;
    }

    @Override
    public <T> T call(int functionId, ValueSet valueSet, Class<T> type) {
        // The converted array and the type argument are passed on, but applyFunction picks its
        // result from functionId alone.
        SparseArray<Object> intKeyValue = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        return applyFunction(functionId, intKeyValue, type);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
