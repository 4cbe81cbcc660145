/*
 * Lists the image files saved in a folder named after the app on external storage, in a grid, and
 * requests a native ad for the screen. onCreate clears the static creationPaths list, refills it
 * from the folder scan, and only then sets the adapter built over it on the grid. onActivityResult
 * with request code 1 builds a new adapter over the same list without rescanning the folder. The
 * home and back buttons both simply call onBackPressed.
 */
package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.background.cut.core.MyImagesAdapter;
import app.background.listener.MyImagesAdListener;
import app.background.cut.core.listener.MyImagesNativeAdListener;

import eva.app.llc.autocut.R;

import java.io.File;
import java.util.ArrayList;

public class MyImages extends Activity {
    public NativeAd nativeAd;

    /**
     * Static, so it outlives each instance; onCreate clears it before every scan, so entries from
     * an earlier visit are not kept.
     */
    public static ArrayList<String> creationPaths;
    public GridView gridView;
    public MyImagesAdapter imageAdapter;
    public String appName;
    public ImageView homeButton;
    public ImageView backButton;

    static {
        creationPaths = new ArrayList<String>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_images);

        // Build the native ad loader and request a native ad
        AdLoader adLoader = new AdLoader.Builder(this, "")
                .forNativeAd(new MyImagesNativeAdListener(this))
                .withAdListener(new MyImagesAdListener(MyImages.this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        gridView=findViewById(R.id.lv_my_creation);
        imageAdapter=new MyImagesAdapter(this,creationPaths);
        appName=getResources().getString(R.string.app_name);
        creationPaths.clear();
        // The folder is "<external storage root>/<app_name string>/".
        File dir=new File(Environment.getExternalStorageDirectory().getPath() + "/" + appName + "/");
        // listFiles returns null when the folder is missing, is not a directory, or cannot be
        // read, which is the branch at the else.
        File[] files=dir.listFiles();
        if (files!=null) {
            int length=files.length;
            // Counts down from files.length - 1 to 0, so paths are added in reverse of the order
            // listFiles returned, and that order is not specified.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                String file=files[length].toString();
                File f=new File(file);
                Log.d("" + f.length(), "" + f.length());
                // Files of 1024 bytes or less are only logged and skipped; nothing is deleted
                // here.
                if(f.length()<=1024){
                    Log.e("Invalid Image","Delete Image");
                }else {
                    // A case-sensitive substring test on the whole path, so for example a file
                    // named a.JPG is not added.
                    if (f.toString().contains(".jpg") || f.toString().contains(".png") || f.toString().contains(".jpeg")) {
                        creationPaths.add(file);
                    }
                }
                System.out.println(file);
            }
        } else {
            System.out.println("Empty Folder");
        }

        gridView.setAdapter(imageAdapter);

        backButton = findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new BackClickListener());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 only rebinds a fresh adapter to the list as it is now; the folder is not scanned
        // again.
        if(requestCode == 1){
            imageAdapter = new MyImagesAdapter(this,creationPaths);
            gridView.setAdapter(imageAdapter);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native ad, if one was set, before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
