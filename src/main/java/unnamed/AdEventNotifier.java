package unnamed;

/**
 * One of ProviderRegistry's ad-event providers. The first commit shows no event it handles, so it keeps every
 * AdEventListener default (its priority/order 0, no-op callbacks).
 */
public class AdEventNotifier implements AdEventListener {
}
