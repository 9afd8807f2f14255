/*
 * Activity shown after a crash that asks whether to upload the crash log. onCreate reads the crash
 * info from an intent extra and clears notification 1008. The confirm button calls sendReport,
 * which starts a CrashHandler.LogSendThread with that info as its file path and then closes the
 * dialog. The cancel button just closes it.
 */
package com.velvitra.pemgn.statistics.internal.crashreport;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

import unnamed.CrashHandler;
import unnamed.LogUtils;
import unnamed.StringDecoder2;

/**
 * @Desc: 程序崩溃日志上传对话框
 */

public class CrashReportDialog 

        extends Activity {

    /**
     * Log tag for the error logged in sendReport.
     */
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Set from the launching intent and read by sendReport as the log file path; cleared again in
     * onDestroy.
     */
    public String crashInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Must follow requestWindowFeature, because Android requires window features to be
        // requested before content is set.
        this.setContentView(R.layout.hglg);

        Intent intent = this.getIntent();
        crashInfo = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // finish() does not return from onCreate, so the buttons and notification are still set up
        // before the activity closes.
        if (crashInfo == null) {
            finish();
        }

        Button sure = findViewById(R.id.sure_report);

        Button cancel = findViewById(R.id.cancel_report);

        sure.setOnClickListener(new Button.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { 
                sendReport(CrashReportDialog.this); 
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { 
                finish(); 
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        notificationManager.cancel(1008); 
    }

    /**
     * 发送崩溃日志
     */
    public static void sendReport(CrashReportDialog dialog) {
        // A null dialog fails here, before any thread is created.
        Objects.requireNonNull(dialog);
        try { 
            CrashHandler crashHandler = CrashHandler.getInstance();
            // LogSendThread is an inner class, so it is built on the singleton handler instance.
            CrashHandler.LogSendThread logSendThread = crashHandler.new LogSendThread();
            logSendThread.filePath = dialog.crashInfo;
            Context context = dialog.getApplicationContext();
            // Only fills in a missing context and keeps one the handler already has.
            if (crashHandler.context == null) { 
                crashHandler.context = context;
            }
            // Sending runs on its own thread; the dialog does not wait for it.
            logSendThread.start();
        } 
        catch (Exception e) {
            // Only errors during setup are caught here; the dialog still finishes below either
            // way.
            LogUtils.error(TAG, "", e);
        }
        dialog.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The thread started earlier already holds its own reference in filePath, so clearing this
        // does not affect it.
        crashInfo = null;
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
