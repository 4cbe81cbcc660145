package eva.app.llc.autocut.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import b.t.z;

import c.c.b.a.a.d_2;
import c.c.b.a.b.j.j;
import c.c.b.a.e.a.aq;
import c.c.b.a.e.a.bq;
import c.c.b.a.e.a.em;
import c.c.b.a.e.a.en;
import c.c.b.a.e.a.g10;
import c.c.b.a.e.a.gn;
import c.c.b.a.e.a.ht;
import c.c.b.a.e.a.in;
import c.c.b.a.e.a.j40;
import c.c.b.a.e.a.lm;
import c.c.b.a.e.a.qp;
import c.c.b.a.e.a.rp;
import c.c.b.a.e.a.zn;

import app.background.cut.core.MyImagesAdapter;
import app.background.listener.MyImagesAdListener;
import app.background.cut.core.listener.MyImagesNativeAdListener;

import eva.app.llc.autocut.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved images read from the app_name folder at the root of external storage. It also
 * requests a native ad, built the same way as on the first screen.
 */
public class MyImages extends Activity {
    public c.c.b.a.a.y.b_2 adView;

    /**
     * Static and shared across instances. Each onCreate clears it and refills it, so it holds only
     * the last scan.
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
        j.f(this, "context cannot be null");
        gn clientFactory = in.a.c;
        g10 adapterCreator = new g10();
        zn adLoaderBuilder = (zn) new en(clientFactory, this, "", adapterCreator).d(this, false);
        MyImagesNativeAdListener nativeAdListener = new MyImagesNativeAdListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.P2(new j40(nativeAdListener));
        } catch (RemoteException e) {
            z.u3("Failed to add google native ad listener", e);
        }
        MyImagesAdListener adListener = new MyImagesAdListener(MyImages.this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a1(new em(adListener));
        } catch (RemoteException e) {
            z.u3("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.Y2(new ht(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            z.u3("Failed to specify native ad options", e);
        }
        d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new d_2(this, adLoaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            z.g3("Failed to build AdLoader.", e);
            bq placeholder = new bq();
            adLoader = new d_2(this, new aq(placeholder), lm.a);
        }
        qp requestBuilder = new qp();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        rp adRequest = new rp(requestBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.c_4.R(adLoader.a.a(adLoader.b_4, adRequest));
        } catch (RemoteException e) {
            z.g3("Failed to load ad.", e);
        }

        getApplicationContext();
        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        gridView=findViewById(R.id.lv_my_creation);
        // The adapter receives creationPaths before the list is cleared and refilled below.
        // setAdapter is called only after the scan.
        imageAdapter=new MyImagesAdapter(this,creationPaths);
        appName=getResources().getString(R.string.app_name);
        creationPaths.clear();
        File dir=new File(Environment.getExternalStorageDirectory().getPath() + "/" + appName + "/");
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the grid shows nothing.
        File[] files=dir.listFiles();
        if (files!=null) {
            int length=files.length;
            // Walks from the last entry to the first, so the grid order is the reverse of
            // listFiles order. For 3 files it visits indexes 2, 1, 0.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                String file=files[length].toString();
                File f=new File(file);
                Log.d("" + f.length(), "" + f.length());
                // Files of 1024 bytes or less are left out of the list. The file itself stays on
                // disk.
                if(f.length()<=1024){
                    Log.e("Invalid Image","Delete Image");
                }else {
                    // This is a case-sensitive substring test anywhere in the path, so "a.PNG" is
                    // left out.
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
        // Request code 1 rebuilds the adapter over the current list. The folder is not scanned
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
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
