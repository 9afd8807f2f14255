/*
 * Keeps one DatabaseManager per manager class and, inside each manager, one TableDao per DAO
 * class, all created by reflection through their no-argument constructors. init must run for a
 * manager class before getComponent can look up its DAOs. Repeated init calls reuse the existing
 * instances and only add new DAO classes. This state lives in the static modules map and in each
 * manager's daos map.
 */
package com.zx.a.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class ModuleRegistry {
    /** Holds the SDK's loaded detection module. */
    public static class Holder {
        public com.zx.module.base.Module instance;
    }

    public static Map<Class<? extends DatabaseManager>, DatabaseManager> modules = (Map)new HashMap<>();

    public static void init(Context context, Class<? extends DatabaseManager> managerClass, Class<? extends TableDao>... daoClasses) throws IllegalAccessException, InstantiationException {
        // Only the application context is passed on, so the manager's helper does not hold a
        // shorter-lived context such as an Activity.
        context = context.getApplicationContext();

        DatabaseManager manager = ModuleRegistry.modules.get(managerClass);
        if (manager == null) {
            manager = managerClass.newInstance();
            ModuleRegistry.modules.put(managerClass, manager);
        }

        for(Class<? extends TableDao> daoClass : daoClasses) {
            TableDao dao = manager.daos.get(daoClass);
            if (dao == null) {
                dao = daoClass.newInstance();
                manager.daos.put(daoClass, dao);
            }

            // The back-reference is set again on every call, including for DAOs that already
            // existed.
            dao.manager = manager;
        }

        // The helper is created only once per manager.
        if (!manager.initialized.getAndSet(true)) {
            // Because of the flag, the context, name and version given to the helper come from the
            // first init call, and later calls with another context do not rebuild it.
            manager.helper = new ModuleInitializer(manager, context, manager.getName(), null, manager.getVersion());
        }
    }

    /**
     * Throws RuntimeException when the manager class never went through init or the DAO class was
     * not registered for it. The unchecked cast holds because each DAO is stored under its own
     * class.
     */
    public static <T extends TableDao> T getComponent(Class<? extends DatabaseManager> managerClass, Class<T> daoClass) {
        DatabaseManager manager = ModuleRegistry.modules.get(managerClass);
        if (manager == null)
            throw new RuntimeException(TimingLogger.buildMessage(new byte[]{}, new byte[]{}, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(managerClass.getSimpleName())));

        TableDao dao = manager.daos.get(daoClass);
        if (dao == null)
            throw new RuntimeException(MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(daoClass.getSimpleName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(manager.getName()).toString());

        return (T) dao;
    }
}
