/*
 * A Runnable that, when run, starts PermissionGuideActivity from the stored activity and passes
 * the permissions string as an extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belrevan.wifi.permission.PermissionGuideOverrideActivity;
import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

public final class PermissionGuideLauncher implements Runnable {
   public final FragmentActivity activity;
   public final String extraValue;

   @Override
   public final void run() {
      // Only Activity behaviour is needed: it serves as the Intent's context and launches the new
      // screen.
      Activity activity = this.activity;
      String permissions = this.extraValue;
      Intent intent = new Intent(activity, PermissionGuideActivity.class);
      // The extra's key is defined on PermissionGuideOverrideActivity, so the launched activity
      // must read that same key.
      intent.putExtra(PermissionGuideOverrideActivity.EXTRA_PERMISSIONS, permissions);
      activity.startActivity(intent);
   }

   public PermissionGuideLauncher(FragmentActivity activity, String permissions) {
      this.activity = activity;
      this.extraValue = permissions;
   }
}
