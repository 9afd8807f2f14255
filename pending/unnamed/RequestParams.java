package unnamed;

public class RequestParams extends CollectionBuilder.SortedBuilder {
    public final CollectionBuilder.KeyBuilder params;
    public final int code;

    public RequestParams(CollectionBuilder.KeyBuilder keyBuilder, int i) {
        this.params = keyBuilder;
        this.code = i;
    }
}
