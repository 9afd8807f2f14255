/*
 * Holds a request's body, URL and encrypt value as public strings, with getters for them and three
 * more getters that always return null. equals and hashCode both use the same six getter values in
 * the same fixed order: extra, url, reserved, dumpFile, body, encrypt. This keeps the two methods
 * consistent.
 */
package unnamed;

/**
 * request时的信息
 */
public class RequestInfo {

    /**
     * 请求的body体
     */
    public String body;

    /**
     * 请求的url
     */
    public String url;

    /**
     * 加密字段单独处理下
     */
    public String encrypt;

    public String getEncrypt() {
        return encrypt;
    }

    /**
     * 特殊转移的文件
     */
    public String getDumpFile() {
        // Always returns null, as do getExtra and getReserved, so these three values never
        // distinguish two instances in equals or hashCode.
        return null;
    }

    /**
     * 额外信息
     */
    public String getExtra() {
        return null;
    }

    public String getUrl() {
        return url;
    }

    public String getReserved() {
        return null;
    }

    public String getBody() {
        return body;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without checking any fields.
        if (o == this)
            return true;
        // instanceof returns false for null and lets an instance of a subclass compare equal to a
        // RequestInfo.
        if (!(o instanceof RequestInfo))
            return false;
        final RequestInfo other = (RequestInfo) o;
        final Object this$extra = this.getExtra();
        final Object other$extra = other.getExtra();
        // In each labelled block, a break moves on to the next field when both values are null or
        // equal. Falling out of the block means they differ, and equals returns false.
        Label_0065:
        {
            if (this$extra == null) {
                if (other$extra == null)
                    break Label_0065;
            } else if (this$extra.equals(other$extra))
                break Label_0065;
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        Label_0102:
        {
            if (this$url == null) {
                if (other$url == null)
                    break Label_0102;
            } else if (this$url.equals(other$url))
                break Label_0102;
            return false;
        }
        final Object this$reserved = this.getReserved();
        final Object other$reserved = other.getReserved();
        Label_0139:
        {
            if (this$reserved == null) {
                if (other$reserved == null)
                    break Label_0139;
            } else if (this$reserved.equals(other$reserved))
                break Label_0139;
            return false;
        }
        final Object this$dumpFile = this.getDumpFile();
        final Object other$dumpFile = other.getDumpFile();
        Label_0176:
        {
            if (this$dumpFile == null) {
                if (other$dumpFile == null)
                    break Label_0176;
            } else if (this$dumpFile.equals(other$dumpFile))
                break Label_0176;
            return false;
        }
        final Object this$body = this.getBody();
        final Object other$body = other.getBody();
        Label_0213:
        {
            if (this$body == null) {
                if (other$body == null)
                    break Label_0213;
            } else if (this$body.equals(other$body))
                break Label_0213;
            return false;
        }
        final Object this$encrypt = this.getEncrypt();
        final Object other$encrypt = other.getEncrypt();
        // Reaching the last field means all earlier values matched, so encrypt alone decides the
        // result.
        if (this$encrypt == null) {
            if (other$encrypt == null)
                return true;
        } else if (this$encrypt.equals(other$encrypt))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1; each field multiplies the running value by 59 and adds its hash, or 43 for
        // null. For example, a null extra gives 1*59+43 = 102, and a null url then gives 102*59+43
        // = 6061.
        int result = 1;
        final Object $extra = this.getExtra();
        result = result * 59 + (($extra == null) ? 43 : $extra.hashCode());
        final Object $url = this.getUrl();
        result = result * 59 + (($url == null) ? 43 : $url.hashCode());
        final Object $reserved = this.getReserved();
        result = result * 59 + (($reserved == null) ? 43 : $reserved.hashCode());
        final Object $dumpFile = this.getDumpFile();
        result = result * 59 + (($dumpFile == null) ? 43 : $dumpFile.hashCode());
        final Object $body = this.getBody();
        result = result * 59 + (($body == null) ? 43 : $body.hashCode());
        final Object $encrypt = this.getEncrypt();
        result = result * 59 + (($encrypt == null) ? 43 : $encrypt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each getter value is appended after a separator string from StringCipher.decrypt, in the
        // same order used by equals. The builder is then turned into the result by
        // TimingLogger.finishString.
        StringBuilder builder = new StringBuilder()
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getExtra())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getUrl())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getReserved())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getDumpFile())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getBody())
                .append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(this.getEncrypt());
        return TimingLogger.finishString(new byte[]{}, new byte[]{}, builder);
    }

}
