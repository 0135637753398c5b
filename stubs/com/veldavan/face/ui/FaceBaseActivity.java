// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/** Base of the SDK pages that need the camera: asks for the permission and reports the ones refused. */
public abstract class FaceBaseActivity extends Activity {
    public static final int REQUEST_PERMISSIONS = 1001;

    /** Called after a permission request with the permissions still refused (empty when all granted). */
    public abstract void onOcrResult(ArrayList arrayList);

    /** True when the camera permission is granted; otherwise asks for it and returns false. */
    public boolean a() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
        return false;
    }

    /** Opens the app's system settings page so the user can grant the permission. */
    public void d() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        ArrayList<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        onOcrResult(refused);
    }
}
