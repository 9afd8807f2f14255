/*
 * Shows an about screen, opened through the router path above. It fills in a version label and
 * gives the logo, service agreement and privacy policy text views their own click listeners. Each
 * listener receives this activity. New intents are passed on to the analytics push tracker.
 */
package com.ixdevan.tfrgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.LogoClickListener;
import unnamed.AboutUsClickListener;
import unnamed.ServiceAgreementClickListener;
import unnamed.StringDecoder2;
import unnamed.AndroidUtils;
import unnamed.AppContextHolder;

@Route(path = "/base/aboutUs")
public class AboutUsActivity extends Activity {


    /**
     * These public view fields are null until onCreate has run.
     */
    public TextView versionNumberText;
    public TextView serviceAgreementText;
    public TextView privacyPolicyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.qv);

        versionNumberText = findViewById(R.id.tv_version_number);
        serviceAgreementText = findViewById(R.id.tv_service_agreement);
        privacyPolicyText = findViewById(R.id.tv_privacy_policy);
        AndroidUtils.setTranslucentStatusBar(this, false);
        // The label is a decoded prefix followed by the version name looked up for this app's own
        // package name.
        versionNumberText.setText(StringDecoder2.decode(new byte[] {}, new byte[] {}) + AppContextHolder.getVersionName(getPackageName()));

        ImageView logoImage = findViewById(R.id.iv_logo);
        logoImage.setImageDrawable(AppContextHolder.getDefaultDrawable());
        logoImage.setOnClickListener(new LogoClickListener(this));

        serviceAgreementText.setOnClickListener(new ServiceAgreementClickListener(this));
        // The privacy policy text gets AboutUsClickListener, not a listener of its own name.
        privacyPolicyText.setOnClickListener(new AboutUsClickListener(this));
    }

    public int clickCount = 0;

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The analytics helper receives each new intent after the framework has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
