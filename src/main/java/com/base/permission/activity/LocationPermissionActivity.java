/*
 * Asks for fine and coarse location as soon as the page is created and closes on the first result.
 * The page shows nothing of its own, and a refusal shows at most one toast.
 */
package com.base.permission.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * The page of ARouter "/base/LocationPermissionActivity": asks for the location permission and, when it is
 * refused, shows the route's "failToast"; then closes.
 */
public class LocationPermissionActivity extends AppCompatActivity {
    static final int REQUEST_LOCATION = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, fine location, decides. An empty array, which Android returns
        // when the request is interrupted, counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        String failToast = getIntent().getStringExtra("failToast");
        // A grant, or a route without a non-empty failToast, shows nothing. The page finishes in
        // every case.
        if (!granted && !TextUtils.isEmpty(failToast)) {
            Toast.makeText(this, failToast, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
