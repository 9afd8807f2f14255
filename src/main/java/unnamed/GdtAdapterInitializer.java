package unnamed;

/** The GroMore GDT adapter initializer that GdtInitListener reports for (the listener keeps only its configuration). */
public class GdtAdapterInitializer {
}
