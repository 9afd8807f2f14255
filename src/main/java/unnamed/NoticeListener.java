package unnamed;

/** The start screen's presenter that the consent check and the start notices report back to (SplashPresenterImpl). */
public interface NoticeListener {
}
