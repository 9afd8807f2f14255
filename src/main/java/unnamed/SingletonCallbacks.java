package unnamed;

/** The one set of callbacks that SingletonInitTask creates and installs. */
public class SingletonCallbacks {
    public static volatile SingletonCallbacks instance;
}
