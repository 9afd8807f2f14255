/*
 * Adapts string models to a Uri-based loader. buildLoadData turns the string into a Uri and
 * delegates to uriLoader when that loader handles it; otherwise it returns null. Each nested
 * factory builds one such adapter from the registry's Uri loader for AssetFileDescriptor,
 * ParcelFileDescriptor or InputStream data.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ModelLoader<String, Data> {

    // 实际处理 Uri 的加载器
    public final ModelLoader<Uri, Data> uriLoader;

    // 初始化构造
    public StringUriLoader(ModelLoader<Uri, Data> uriLoader){
        this.uriLoader = uriLoader;
    }
    @Override
    public LoadData buildLoadData(@NonNull String s, int width, int height, @NonNull Options options) {
        Uri uri = TextUtils.isEmpty(s) ? null
                : s.charAt(0) == '/' ? Uri.fromFile(new File(s))
                : Uri.parse(s);
        // 没有 scheme 时按文件路径处理
        if (uri != null && uri.getScheme() == null) {
            uri = Uri.fromFile(new File(s));
        }

        // Returning null instead of throwing tells the caller there is no load data for this
        // string.
        if(uri == null || !uriLoader.handles(uri)){
            return null;
        }else{
            return uriLoader.buildLoadData(uri, width, height, options);
        }
    }

    /**
     * Every string is accepted here, so a string is rejected only later, when buildLoadData
     * returns null.
     */
    @Override
    public boolean handles(@NonNull String s) {
        return true;
    }

    // 默认工厂类

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull ModelRegistry factories) {
            return new StringUriLoader<>(factories.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        @NonNull
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull ModelRegistry factories) {
            return new StringUriLoader<>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }

    }

    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        @NonNull
        public ModelLoader<String, InputStream> build(@NonNull ModelRegistry factories) {
            return new StringUriLoader<>(factories.build(Uri.class, InputStream.class));
        }

    }
}
