package unnamed;

/** Takes the loads of a waterfall tier in hand: the tier hands its loaders to it (see AdLoadScheduler). */
public interface AdLoadCallback2 {
}
