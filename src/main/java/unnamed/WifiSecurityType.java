/*
 * Chooses a single security label for a WifiConfiguration from its allowedKeyManagement bits and
 * wepKeys. Every matching label is collected into a list and logged, and the last match wins.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class WifiSecurityType {
   public static final String NONE = StringDecoder2.decode(new byte[]{}, new byte[]{});
   public static final String WEP = StringDecoder2.decode(new byte[]{}, new byte[]{});
   public static final String EAP = StringDecoder2.decode(new byte[]{}, new byte[]{});
   public static final String WPA = StringDecoder2.decode(new byte[]{}, new byte[]{});

   public static String getSecurityType(@NonNull WifiConfiguration configuration) {
      String type = NONE;
      ArrayList found = new ArrayList();
      // Bit 0 is key management NONE. It gives WEP when a first WEP key is set and NONE otherwise.
      if(configuration.allowedKeyManagement.get(0)) {
         if(configuration.wepKeys[0] != null) {
            type = WEP;
         }

         found.add(type);
      }

      // Bits 2 and 3 are WPA_EAP and IEEE8021X; either one gives EAP.
      if(configuration.allowedKeyManagement.get(2) || configuration.allowedKeyManagement.get(3)) {
         type = EAP;
         found.add(type);
      }

      // Bit 1 is WPA_PSK and is checked last, so it has highest precedence. For example, bits 0
      // and 1 with a WEP key log [WEP, WPA] and return WPA.
      if(configuration.allowedKeyManagement.get(1)) {
         type = WPA;
         found.add(type);
      }

      ReceiverTimer.log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + found);
      return type;
   }
}
