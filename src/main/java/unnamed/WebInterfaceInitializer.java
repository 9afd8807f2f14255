package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

public final class WebInterfaceInitializer implements Function1 {
    public static final WebInterfaceInitializer INSTANCE = new WebInterfaceInitializer();

    @Override
    public final Object invoke(Object obj) {
        // Only casts the argument and touches the web interface flag; there is no result.
        com.meldavia.wkdgv.base.beans.UserInfo userInfo = (com.meldavia.wkdgv.base.beans.UserInfo) obj;
        int flag = CustomWebInterface.BUILD_FLAG;
        return null;
    }
}
