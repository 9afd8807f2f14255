/*
 * Base for providers that get an identifier string from a bound service and return it as a
 * configuration result. Subclasses supply the Intent and the caller, and each loadConfig call
 * creates new ones. loadConfig passes both to IdentifierServiceBridge and wraps a non-empty
 * answer. isEnabled asks ServiceAvailability whether the named service is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class AbstractIdProvider<SERVICE> implements ConfigProvider2 {
    /**
     * The compute callback reads its Context from the first argument, which isEnabled passes in.
     */
    public LazyValue4<Boolean> availabilityChecker = new LazyValue4() {
        @Override
        public Boolean compute(Object... objects) {
            Context context = (Context)objects[0];
            return ServiceAvailability.check(context, serviceName);
        }
    };

    public final String serviceName;


    public AbstractIdProvider(String serviceName) {
        this.serviceName = serviceName;
    }

    public abstract Intent createIntent(Context context);

    public abstract IdentifierServiceBridge.IdentifierCaller<SERVICE, String> createCaller();

    @Override
    public Result2 loadConfig(Context context) {
        Intent i = this.createIntent(context);
        IdentifierServiceBridge.IdentifierCaller<SERVICE, String> identifierCaller = this.createCaller();
        String oaid = (String)(new IdentifierServiceBridge<>(context, i, identifierCaller)).execute();
        Result2 result = null;
        // A null or empty answer leaves result null, so callers get null rather than a result with
        // an empty message.
        if (!TextUtils.isEmpty(oaid)) {
            result = new Result2();
            result.message = oaid;
        }

        return result;
    }

    @Override
    public boolean isEnabled(Context context) {
        return (Boolean)this.availabilityChecker.get(context);
    }
}
