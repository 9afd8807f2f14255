package unnamed;

/** The web page's request service, bound at start by BInitializer (DisplayUtil2.bind(AgreementDialog.class, RequestSender.class)). */
public interface AgreementDialog extends ContextProvider {
}
