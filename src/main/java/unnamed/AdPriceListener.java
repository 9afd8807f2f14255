package unnamed;

/** Hears the price of each ad a high-eCPM pool loads. */
public interface AdPriceListener<T> {
    void onPrice(T item);
}
