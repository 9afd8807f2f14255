/*
 * Reads and writes text files in a .cesium directory under the app's data directory, and can pass
 * the content through ChaCha20.crypt. CacheManager creates that directory when it is built and
 * lazily hands out one shared root CacheFile. A CacheFile finds its directory from its own File or
 * through its chain of parents, and writeFile and readFile work on named files inside it.
 * Encrypted files hold a random 12-byte nonce followed by the transformed bytes. Exceptions come
 * back as false or an empty string instead of being thrown.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Random;

public class CacheManager {
    public Context context;
    public CacheFile cacheFile;

    /**
     * A directory node. It is either absolute, built from a concrete File, or relative: a name
     * under a parent CacheFile or, with no parent, under the app data directory.
     */
    public final class CacheFile {
        /** The CacheManager this file belongs to. */
        public final CacheManager outer = CacheManager.this;
        public boolean absolute;
        /**
         * Holds the resolved directory. For relative nodes it stays null until getDirectory first
         * computes and caches it.
         */
        public File file;
        public String name;
        public CacheFile parent;

        public CacheFile(File file) {
            this.absolute = true;
            this.file = file;
            this.name = file.getName();
        }

        public CacheFile(String name, CacheFile parent) {
            this.name = name;
            this.parent = parent;
            this.absolute = false;
        }

        /**
         * Returns the cached File if there is one. Otherwise it resolves the parent first, so a
         * root named a, a child b and a grandchild c give dataDir/a/b/c, and caches the result.
         */
        public File getDirectory() {
            File file = this.file;
            if (file != null) {
                return file;
            }
            if (this.parent == null) {
                this.file = new File(new File(CacheManager.this.context.getApplicationInfo().dataDir), this.name);
            } else {
                this.file = new File(this.parent.getDirectory(), this.name);
            }
            return this.file;
        }

        /**
         * Creates any missing directories, then writes content to fileName, replacing an existing
         * file. Returns false if the file cannot be opened or any Exception occurs while writing.
         * Other throwables are rethrown after the stream is closed.
         */
        public boolean writeFile(String fileName, String content, boolean encrypt) {
            FileOutputStream fileOutputStream;
            File directory = getDirectory();
            directory.mkdirs();
            File file = new File(directory, fileName);
            FileOutputStream toClose = null;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (Exception e) {
                return false;
            }
            try {
                if (encrypt) {
                    ChaCha20 chaCha20 = new ChaCha20(32);
                    byte[] bytes = content.getBytes();
                    // The limit is 12 below Integer.MAX_VALUE, which keeps bytes.length + 12 from
                    // overflowing int when the buffer is sized.
                    if (bytes.length > 2147483635) {
                        throw new GeneralSecurityException("data too long");
                    }
                    // layout: 12-byte nonce followed by the ciphertext
                    ByteBuffer allocate = ByteBuffer.allocate(bytes.length + 12);
                    if ((allocate.remaining() - 12) + 12 < bytes.length + 12) {
                        throw new IllegalArgumentException("data output is too small");
                    }
                    // Each write gets a fresh nonce, stored in front of the output so readFile can
                    // read it back.
                    byte[] nonce = new byte[12];
                    new Random().nextBytes(nonce);
                    allocate.put(nonce);
                    byte[] key = SpanUtils2.instance;
                    if (key == null) {
                        // the key is derived once and cached
                        key = new BigInteger(RsaConstants.base).modPow(new BigInteger(RsaConstants.exponent), new BigInteger(RsaConstants.modulus)).toByteArray();
                        SpanUtils2.instance = key;
                    }
                    // After put the buffer position is 12, so the transformed content fills the
                    // bytes that follow the nonce.
                    chaCha20.crypt(nonce, key, allocate, ByteBuffer.wrap(bytes));
                    // array() returns the whole backing array whatever the position, so the nonce
                    // is written too.
                    fileOutputStream.write(allocate.array());
                } else {
                    fileOutputStream.write(content.getBytes("UTF-8"));
                }
                try {
                    // A failed close is ignored, and the method still reports success.
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
                return true;
            } catch (Exception e) {
                toClose = fileOutputStream;
                if (toClose != null) {
                    try {
                        toClose.close();
                    } catch (IOException ignored) {
                    }
                }
                return false;
            } catch (Throwable th) {
                toClose = fileOutputStream;
                if (toClose != null) {
                    try {
                        toClose.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
        }

        /**
         * Reads fileName fully into memory and decodes it as UTF-8, reversing the transform first
         * when encrypted is true. Returns an empty string if the file cannot be opened, is shorter
         * than 12 bytes in encrypted mode, or any other Exception occurs, so a missing file looks
         * the same as an empty one.
         */
        public String readFile(String fileName, boolean encrypted) {
            byte[] data;
            FileInputStream fileInputStream;
            String result;
            File directory = getDirectory();
            // Even a read creates the directory when it is absent.
            directory.mkdirs();
            File file = new File(directory, fileName);
            FileInputStream toClose = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                fileInputStream = new FileInputStream(file);
            } catch (Exception e) {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                return "";
            }
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    // End of stream is reported as -1, which ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                if (encrypted) {
                    ChaCha20 chaCha20 = new ChaCha20(32);
                    ByteBuffer wrap = ByteBuffer.wrap(byteArray);
                    // Fewer than 12 bytes cannot even hold the stored nonce.
                    if (wrap.remaining() < 12) {
                        throw new GeneralSecurityException("data too short");
                    }
                    byte[] nonce = new byte[12];
                    wrap.get(nonce);
                    // The output is sized to what follows the nonce, so a 40-byte file gives 28
                    // bytes of text.
                    ByteBuffer allocate = ByteBuffer.allocate(wrap.remaining());
                    // The key comes from SpanUtils2.getKey() rather than the field writeFile
                    // caches, so the bytes decode correctly only if both give the same key.
                    chaCha20.crypt(nonce, SpanUtils2.getKey(), allocate, wrap);
                    data = allocate.array();
                } else {
                    data = byteArray;
                }
                result = new String(data, "UTF-8");
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
                try {
                    byteArrayOutputStream.close();
                } catch (IOException ignored) {
                }
                return result;
            } catch (Exception e) {
                toClose = fileInputStream;
                if (toClose != null) {
                    try {
                        toClose.close();
                    } catch (IOException ignored) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                return "";
            } catch (Throwable th) {
                toClose = fileInputStream;
                if (toClose != null) {
                    try {
                        toClose.close();
                    } catch (IOException ignored) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
        }
    }

    public CacheManager(Context context) {
        this.context = context;
        // Creates the directory up front. The root CacheFile from getCacheFile later resolves to
        // this same path.
        new File(new File(this.context.getApplicationInfo().dataDir), ".cesium").mkdirs();
    }

    /**
     * Synchronized lazy creation, so all callers share one root with no parent, named .cesium
     * under dataDir.
     */
    public synchronized CacheFile getCacheFile() {
        if (this.cacheFile == null) {
            this.cacheFile = new CacheFile(".cesium", null);
        }
        return this.cacheFile;
    }
}
