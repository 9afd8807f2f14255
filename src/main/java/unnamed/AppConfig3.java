package unnamed;

/** The monitoring reporter's app config, as handed to its runner. */
public class AppConfig3 {
}
