package unnamed;

/** How strong a Wi-Fi network's signal is. */
public enum SignalStrength {
    STRONG, STRONGER, WEAKER, WEAK
}
