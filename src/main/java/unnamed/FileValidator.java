package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileValidator<T> {
    /**
     * Validate the file.
     * 验证文件是否正确
     * @param file the file to be validated
     */
    boolean encode(@NonNull T signal, @NonNull File file, @NonNull Options imageOptions);
}
