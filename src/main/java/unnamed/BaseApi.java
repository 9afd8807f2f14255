package unnamed;

import com.velvitra.pemgn.network.core.ResponseBean;
import com.velvitra.pemgn.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A request client: sends a request and hands the parsed answer to the IResponse. The answer's data type is the
 * IResponse's type argument (Object when it has none).
 */
public abstract class BaseApi implements Requester {

    /** ResponseBean of the IResponse's data type. */
    public ParameterizedType getType(IResponse<?> response) {
        return (ParameterizedType) GsonUtils.getType(ResponseBean.class, dataType(response));
    }

    /** ResponseBean of a list of the IResponse's data type. */
    public ParameterizedType getListType(IResponse<?> response) {
        return (ParameterizedType) GsonUtils.getType(ResponseBean.class, GsonUtils.getType(List.class, dataType(response)));
    }

    static Type dataType(IResponse<?> response) {
        for (Class<?> c = response.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }
}
