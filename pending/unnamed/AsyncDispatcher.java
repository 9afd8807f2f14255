/*
 * Hands each ConfigHolder4 to TaskExecutors.instance and, on that executor, flushes it unless
 * getConfig is blocked, params are missing, params.skipFlag is set or the
 * enter_background_not_send option is true. accept returns at once, so the checks see the state at
 * the moment the task runs.
 */
package unnamed;

public final class AsyncDispatcher implements PlatformFilters.Consumer2 {
    @Override
    public void accept(ConfigHolder4 abstractConfig) {
        TaskExecutors.instance.execute(new Runnable() {
            @Override
            public void run() {
                boolean skip = abstractConfig.isBlocked("getConfig");
                ParamsHolder params;
                if (skip) {
                    params = null;
                } else {
                    ConfigHolder1 configHolder1 = abstractConfig.configHolder;
                    params = configHolder1.params;
                }

                if (params != null) {
                    boolean notSend;

                    boolean skipFlag = params.skipFlag;
                    if (skipFlag) {
                        notSend = true;
                    } else {
                        // This is read only when skipFlag is false; a missing key defaults to
                        // false, which lets the flush go ahead.
                        notSend = params.options.getBoolean("enter_background_not_send", false);
                    }

                    if (!notSend) {
                        abstractConfig.flush();
                    }
                }
            }
        });
    }
}
