/*
 * Holds the head of a launcher chain in the static field current; the static block builds the
 * four-link chain once, when the class is initialised.
 */
package unnamed;

public class ServiceRegistry {
    public static AbstractLauncher current;

    // 初始化启动链路：Base -> JSON -> Config -> Fallback
    static {
        current = new BaseLauncher();
        AbstractLauncher json = new JsonResponseValidator();
        current.setNext(json);
        AbstractLauncher config = new ConfigLauncher();
        json.setNext(config);
        AbstractLauncher fallback = new FallbackLauncher();
        config.setNext(fallback);
    }
}
