/*
 * Mutable record of one cache entry: an int code, name, path, size and checksum, all set by the
 * constructor without checks.
 */
package unnamed;

public class CacheRecord {

    public int code;

    public String name;

    public String path;

    public long size;

    public String checksum;

    public CacheRecord(int code, String name, String path, long size, String checksum) {
        this.code = code;
        this.name = name;
        this.path = path;
        this.size = size;
        this.checksum = checksum;
    }
}
