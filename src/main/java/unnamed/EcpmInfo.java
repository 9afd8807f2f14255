package unnamed;

/** The source and price of the ad a mediation SDK picked. */
public class EcpmInfo {
    /** Name of the network that served the ad. */
    public String sdkName;
    /** The network's code id of the ad. */
    public String slotId;
    /** Price in cents. */
    public double ecpm;
}
