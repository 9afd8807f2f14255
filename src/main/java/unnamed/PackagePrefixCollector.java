/*
 * Builds and caches a sorted set of package-name prefixes for the running app. Candidates are the
 * app package, each activity's package, each activity class name trimmed by two dotted segments,
 * and any extra names from the constructor, each kept only when d.b returns true. The candidates
 * are then reduced so that no kept string starts with another kept string; where names share a
 * prefix, the shortest one survives.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.pai.proguard.d.d;

import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public class PackagePrefixCollector {
   public static final Marker marker = new Marker() {
   };
   public TreeSet<String> prefixes = null;
   public String[] extraNames = null;
   public int minLevel = -1;
   public int maxLevel = -1;
   public int level = -1;
   public static PackagePrefixCollector instance = null;

   public PackagePrefixCollector(int level, int minLevel, int maxLevel, String... names) {
      this.level = level;
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      // An empty varargs array leaves extraNames null, which the collector treats the same as
      // having no extra names.
      if (names.length > 0) {
         this.extraNames = names;
      }

   }

   /**
    * The first call computes the set; later calls return the same TreeSet without rereading the
    * context or the extra names.
    */
   public TreeSet<String> collectPackagePrefixes() {
      if (this.prefixes == null) {
         // If the application context is null, only the extra names are collected.
         RpcProxyFactory.checkInitialized();
         Context context = RpcProxyFactory.application.context;
         HashSet all = new HashSet();
         if (context != null) {
            try {
               String pkg = context.getApplicationContext().getPackageName();
               if (d.b(pkg)) {
                  all.add(pkg);

                  // Flag 15 combines GET_ACTIVITIES, GET_RECEIVERS, GET_SERVICES and
                  // GET_PROVIDERS, but only the activities array is read.
                  ActivityInfo[] acts = context.getApplicationContext().getPackageManager().getPackageInfo(pkg, 15).activities;
                  String _curPkg;
                  int pos;
                  if (acts != null && acts.length > 0) {
                     ActivityInfo[] activityArray = acts;
                     int activityCount = acts.length;

                     for (int i = 0; i < activityCount; ++i) {
                        ActivityInfo act = activityArray[i];
                        if (act != null && d.b(act.packageName)) {
                           all.add(act.packageName);
                           _curPkg = act.name;
                           // 46 is the char code of '.'. For example,
                           // "com.example.app.ui.MainActivity" is cut to "com.example.app.ui" and
                           // then to "com.example.app", which is added; names with fewer than two
                           // dots add nothing.
                           pos = _curPkg == null ? -1 : _curPkg.lastIndexOf(46);
                           if (pos > 0) {
                              String secPkg = _curPkg.substring(0, pos);
                              int secpos = secPkg.lastIndexOf(46);
                              if (secpos > 0) {
                                 secPkg = secPkg.substring(0, secpos);
                                 all.add(secPkg);
                              }
                           }
                        }
                     }
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               // Failing the package lookup abandons the activity scan, but the app package was
               // already added and the extra names are still collected.
               e.printStackTrace();
            }
         }

         if (this.extraNames != null && this.extraNames.length > 0) {
            String[] names = this.extraNames;
            int nameCount = names.length;

            for (int j = 0; j < nameCount; ++j) {
               String name = names[j];
               if (d.b(name)) {
                  all.add(name);
               }
            }
         }

         this.prefixes = new TreeSet();
         boolean isNew = true;
         Iterator candidates = all.iterator();

         // Keep only the shortest prefixes: skip names already covered by a kept prefix
         // and drop kept names that the new one covers.
         while (candidates.hasNext()) {
            String _curPkg = (String)candidates.next();
            isNew = true;
            if (!this.prefixes.isEmpty()) {
               for (Iterator iterator = this.prefixes.iterator(); iterator.hasNext(); ) {
                  String prefix = (String)iterator.next();
                  // This is a plain string prefix test, not a check per dotted segment, so a kept
                  // "com.ab" also covers "com.abc".
                  if (_curPkg.startsWith(prefix)) {
                     isNew = false;
                     break;
                  }

                  if (prefix.startsWith(_curPkg)) {
                     // Removing through the iterator avoids ConcurrentModificationException. For
                     // example, with "com.a.b" kept, the candidate "com.a" removes it and is then
                     // added in its place.
                     iterator.remove();
                  }
               }
            }

            if (isNew) {
               this.prefixes.add(_curPkg);
            }
         }

         return this.prefixes;
      } else {
         return this.prefixes;
      }
   }

   public interface Marker {
   }
}
