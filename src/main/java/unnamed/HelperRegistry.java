package unnamed;

/** Lock that RequestHolder takes before falling back to DefaultHelper. */
public class HelperRegistry {
}
