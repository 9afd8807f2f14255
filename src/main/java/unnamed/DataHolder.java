package unnamed;

import com.bumptech.glide.load.Options;

/**
 * Holds a value together with the converter and options it belongs to.
 *
 * @param <DataType> the type of the held value
 */
public class DataHolder<DataType> implements FileStore.Entry
{
    public final FileValidator<DataType> config;
    public final DataType data;
    public final Options source;

    public DataHolder(
            FileValidator<DataType> converter,
            DataType data,
            Options source )
    {
        this.config = converter;
        this.data = data;
        this.source = source;
    }
}
