package unnamed;

/** The device's public IP address as the server saw it. */
public class IpInfo {
    public String ip;
}
