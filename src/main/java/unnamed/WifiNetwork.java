/*
 * Holds one Wi-Fi network's details for fastjson, with @JSONField fixing the JSON names of seven
 * fields; frequency and details carry no annotation and keep fastjson's default naming. toString
 * builds a one-line summary of every field.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class WifiNetwork {
   @JSONField(
      name = "SSID"
   )
   public String ssid;
   @JSONField(
      name = "BSSID"
   )
   public String bssid;
   public SignalStrength details;
   @JSONField(
      name = "capabilities"
   )
   public String capabilities;
   @JSONField(
      name = "level"
   )
   public int level;
   public int frequency;
   @JSONField(
      name = "connected"
   )
   public boolean connected;
   @JSONField(
      name = "open"
   )
   public boolean open;
   @JSONField(
      name = "saved"
   )
   public boolean saved;

   @Override
   public String toString() {
      // Each value follows a StringDecoder2.decode result; ssid, bssid and capabilities are
      // followed by a single quote, details is rendered through its own toString or as "null", and
      // the string ends with a brace.
      return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.ssid + "'"
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.bssid + "'"
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.capabilities + "'"
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.level
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.connected
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.open
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.saved
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.frequency
            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.details + "}";
   }
}
