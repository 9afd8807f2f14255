/*
 * Registers a ReflectInfo that maps the name "net" to NetworkAdapter and an AdSourceIDConfig for
 * platform "net", then builds an AdSourceLoader and has it make its adapters. For "net" the loader
 * must return a NetworkAdapter and record the platform in upper case. For an unregistered name,
 * loadPlatform must return false and getAdapter must return an UnsupportedAdapter. A second
 * registerAdapters call must keep the adapter instance that already exists.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meldavia.wkdgv.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdSourceLoader makes each ad source of the config into its registered adapter; an unknown one stays unsupported. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceLoaderTest {

    /**
     * getName returns the same "net" key that the ReflectInfo and the id registry use.
     */
    public static class NetworkAdapter extends AdListener3 {
        @Override
        public String getName() {
            return "net";
        }
    }

    /** The config names the "net" source, whose adapter is registered; the loader has made its adapters once. */
    private static AdSourceLoader loaderWithNetworkSource() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        ReflectInfo info = new ReflectInfo();
        info.methodName = "net";
        info.targetClass = NetworkAdapter.class;
        AdSourceLoader.registerConfig(info);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = "net";
        ids.appId = "app-1";
        AdSourceRegistry2.getRegistry().register(ids);

        // The loader is built from the shared app config after both registrations, so the "net"
        // source is already known when registerAdapters runs.
        AdSourceLoader loader = new AdSourceLoader(AppInitializer.getConfig());
        loader.registerAdapters();
        return loader;
    }

    @Test
    public void configuredSourceGetsItsRegisteredAdapter() {
        AdSourceLoader loader = loaderWithNetworkSource();

        assertTrue(loader.getAdapter("net") instanceof NetworkAdapter);
        // The platform is recorded in upper case: "net" is registered and "NET" is stored.
        assertTrue(loader.loadedPlatforms.contains("NET"));
        assertFalse(loader.loadPlatform("nobody", "id"));
        assertTrue(loader.getAdapter("nobody") instanceof UnsupportedAdapter);
    }

    @Test
    public void registeringAgainKeepsTheAdapterAlreadyLoaded() {
        AdSourceLoader loader = loaderWithNetworkSource();
        AdListener3 adapter = loader.getAdapter("net");

        loader.registerAdapters();

        // assertSame checks identity, so a fresh adapter of the same class would fail this test.
        assertSame(adapter, loader.getAdapter("net"));
    }
}
