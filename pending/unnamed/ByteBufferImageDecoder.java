package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(28)
public final class ByteBufferImageDecoder implements u9df6u4f75u9351u7543u75d4u7fc6u9422 {
    public final BitmapHolder downsampler = new BitmapHolder();

    @Override
    @Nullable
    public DecodedResource 朞貉哳秌莬棑(@NonNull Object data, int i, int i2, @NonNull u8f35u53c0u6cf1u91c3u902eu82ddu89beu7eb9u72f2u8c84 options) throws IOException {
        return this.downsampler.decode(ImageDecoder.createSource((ByteBuffer) data), i, i2, options);
    }

    @Override
    public boolean 漼嘣(@NonNull Object data, @NonNull u8f35u53c0u6cf1u91c3u902eu82ddu89beu7eb9u72f2u8c84 options) throws IOException {
        return true;
    }
}
