/*
 * Extends ValueList so that each createFetcher call returns a new MultiFetcher built from the
 * inherited values.
 */
package unnamed;

import java.util.List;

public class ListFetcherFactory extends ValueList<TextStyle, TextStyle> {

    public ListFetcherFactory(List<ModelLoaderEntry<TextStyle>> loaders) {
        super(loaders);
    }

    @Override
    public DataFetcher createFetcher() {
        return new MultiFetcher(values);
    }
}
