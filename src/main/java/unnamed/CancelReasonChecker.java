package unnamed;

/** The checker the APM reporter keeps for cancelled work. */
public interface CancelReasonChecker {
}
