/*
 * Click listener that puts the stored text between two decoded strings and passes the result, with
 * the Context of the holder's container, to DeepLinkLauncher.dispatchPayload. It then reports the
 * click to the Sensors Data auto-track helper.
 */
package com.meldavia.wkdgv.major.view.style;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BannerAdViewHolder;
import unnamed.DeepLinkLauncher;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class NativeAdStyle29$1
  implements View.OnClickListener
{
  public final BannerAdViewHolder holder;
  public final String text;

  public NativeAdStyle29$1(BannerAdViewHolder holder, String text)
  {
      this.holder = holder;
      this.text = text;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
      long currentTimeMillis = System.currentTimeMillis();
      // The Context is read from holder.container at click time, so the container must not be null
      // when the view is tapped.
      DeepLinkLauncher.dispatchPayload(holder.container.getContext(),
              StringDecoder2.decode(new byte[]{}, new byte[]{}) + text
              + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1765441377914L) {
          TimingLogger.logElapsed(l, "", System.out);
      }
      // Tracking runs last, so if dispatchPayload throws, this click is not recorded.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
