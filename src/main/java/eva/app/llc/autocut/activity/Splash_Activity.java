/*
 * Full-screen splash that loads an interstitial, makes sure storage and camera permissions are
 * granted, and then opens FirstScreenActivity. On API 23 and above, any missing permissions are
 * requested with code 111. If none are missing, SplashTask is posted after 3 seconds. Below API
 * 23, openMainScreen is posted after 3 seconds. onRequestPermissionsResult either posts
 * openMainScreen after 3 seconds when all three are granted, or shows a toast and finishes.
 * openMainScreen shows the interstitial held in the public field, if any, and closes the splash.
 */
package eva.app.llc.autocut.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.background.listener.SplashResultCallback;
import app.background.listener.SplashTask;

import eva.app.llc.autocut.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Splash_Activity extends Activity {
    /**
     * Public so that openMainScreen, a static method, can read it; the shown code of this class
     * never assigns it, while the load callbacks are handed this activity.
     */
    public InterstitialAd interstitialAd;

    /**
     * The order is: start the main screen, show the interstitial if there is one, then finish the
     * splash, so Back from the main screen does not return here.
     */
    public static void openMainScreen(Splash_Activity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, FirstScreenActivity.class));

        if (null != splashActivity.interstitialAd) {
            splashActivity.interstitialAd.show(splashActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        splashActivity.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be dropped before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // onResume runs right after onCreate, so on first start this load and the one in onResume
        // are both issued.
        InterstitialAd.load(this,"", new AdRequest.Builder().build(), new SplashResultCallback(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsNeeded = new ArrayList<>();
            ArrayList<String> permissionsList = new ArrayList<>();
            // A false return means the permission is missing and a rationale should be shown;
            // missing permissions are added to permissionsList either way.
            if (!addIfPermissionMissing(permissionsList, "android.permission.READ_EXTERNAL_STORAGE")) {
                permissionsNeeded.add("Read Storage");
            }
            if (!addIfPermissionMissing(permissionsList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissionsNeeded.add("Write Storage");
            }
            if (!addIfPermissionMissing(permissionsList, "android.permission.CAMERA")) {
                permissionsNeeded.add("Camera");
            }
            if (permissionsList.size() > 0) {
                // The request code 111 is the one matched in onRequestPermissionsResult.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 111);
            } else {
                // Reached only when all three permissions are already granted. The no-argument
                // Handler posts to the current thread's looper, here the main thread.
                new Handler().postDelayed(new SplashTask(this), 3000L);
            }
        } else {

            // Below API 23 permissions are granted at install time, so no request is made.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    openMainScreen(Splash_Activity.this);

                }
            }, 3000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        InterstitialAd.load(this,"", new AdRequest.Builder().build(), new SplashResultCallback(this));
    }

    /**
     * Returns true when the permission is already granted. When it is missing, it adds the
     * permission to the list and returns shouldShowRequestPermissionRationale, which is false on a
     * first request or after "don't ask again", and true after an earlier denial.
     */
    public final boolean addIfPermissionMissing(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only code 111 is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case 111:
                // Each permission defaults to PERMISSION_GRANTED, so ones that were not part
                // of the request count as granted. An empty result means the request was
                // interrupted, and counts as refused.
                HashMap<String, Integer> permissionResults = new HashMap<>();
                permissionResults.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                permissionResults.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                permissionResults.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
                int i = 0;
                // The platform returns permissions and grantResults with equal lengths, so each
                // result replaces the default for its permission.
                while (i < permissions.length) {
                    permissionResults.put(permissions[i], grantResults[i]);
                    i++;
                }
                // Example: with CAMERA denied, its entry is PERMISSION_DENIED, the test fails, and
                // the toast branch runs.
                if (grantResults.length > 0 && permissionResults.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && permissionResults.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && permissionResults.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            openMainScreen(Splash_Activity.this);

                        }
                    }, 3000L);
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    // Closing the splash here means the main screen is never opened on this
                    // launch.
                    finish();
                    return;
                } else {
                    return;
                }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }


    }
}
