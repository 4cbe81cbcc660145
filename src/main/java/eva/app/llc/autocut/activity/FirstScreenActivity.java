/*
 * Builds the main menu screen. It requests a native ad and wires three buttons: auto cut and
 * manual cut open HomeTab after setting shared static mode flags, and the third opens MyImages.
 * Each button then tries to show an interstitial. That interstitial is reloaded in every onResume
 * through FirstScreenInterstitialCallback, which gets this activity, and showInterstitialAd reads
 * it from the public interstitialAd field. Two panels run the same slideshow: a Timer swaps
 * between two drawables every 5 seconds and an endless back-and-forth slide. The slide positions
 * index and index2 are read on the timer threads and advanced on the UI thread, and both timers
 * are cancelled in onDestroy.
 */
package eva.app.llc.autocut.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.background.BitmapStore;
import app.background.listener.FirstScreenAdListener;
import app.background.listener.FirstScreenInterstitialCallback;
import app.background.listener.NativeAdLoadedListener;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.tablayout.HomeTab;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FirstScreenActivity extends AppCompatActivity {

    /**
     * Read and released in onDestroy only when not null; the shown code of this class never
     * assigns it, while the ad loader's listeners are handed this activity.
     */
    public NativeAd nativeAd;
    public ImageView autoCutButton, manualCutButton, myPhotoButton;
    public InterstitialAd interstitialAd;

    /**
     * Drawable resource ids for the first slideshow; onCreate adds two entries to each list.
     */
    public ArrayList<Integer> imagesList1 = new ArrayList<Integer>();
    public ArrayList<Integer> imagesList2 = new ArrayList<Integer>();
    /** Slideshow positions of the first and the second panel. */
    public int index = 0, index2 = 0;
    /** The two slideshow timers, cancelled in onDestroy. */
    public Timer timer1, timer2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_lay);

        // Build the native ad loader and request a native ad
        AdLoader adLoader = new AdLoader.Builder(this, "")
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new FirstScreenAdListener(FirstScreenActivity.this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // The request runs asynchronously; the loaded ad and any load events go to the listeners
        // set on the builder above.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

        autoCutButton = findViewById(R.id.auto_cut);
        autoCutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is kept in a static field, 0 for auto cut here and 1 for manual cut
                // below, so it stays set after this screen is left.
                EnterActivity.cutMode = 0;
                startActivity(new Intent(FirstScreenActivity.this, HomeTab.class));

                // The auto path sets both static flags in BitmapStore, autoCut true and manualCut
                // false.
                BitmapStore.autoCut = true;
                BitmapStore.manualCut = false;

                // startActivity has already been called, so navigation happens whether or not an
                // interstitial is ready.
                showInterstitialAd();
            }
        });

        manualCutButton = findViewById(R.id.manual_cut);
        manualCutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterActivity.cutMode = 1;
                startActivity(new Intent(FirstScreenActivity.this, HomeTab.class));

                // Only manualCut is set on this path; autoCut keeps whatever value an earlier auto
                // cut click left in it.
                BitmapStore.manualCut = true;
                showInterstitialAd();
            }
        });

        myPhotoButton = findViewById(R.id.my_photo);
        myPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstScreenActivity.this, MyImages.class));

                showInterstitialAd();
            }
        });


        RelativeLayout mParentRelativeLayout ;
        TextView mTextView1, mTextView2;

        mParentRelativeLayout = (RelativeLayout) findViewById(R.id.rel1);
        mTextView1 = (TextView) findViewById(R.id.before_txt);
        mTextView2 = (TextView) findViewById(R.id.aftre_txt);

        // Declared final so the anonymous Runnable below can capture it.
        final ImageView anim1 = (ImageView)findViewById(R.id.anim1);

        // Fires at once and then every 5000 ms on the Timer's own thread, so the image change is
        // posted to the UI thread with runOnUiThread. Ticks queued behind a busy UI thread can
        // outrun the reset, hence the modulo.
        timer1 = new Timer();
        imagesList1.add(R.drawable.img_1);
        imagesList1.add(R.drawable.img_2);

        timer1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Trace with two images: the tick at 0 s shows img_1 (index becomes 1), the tick
                // at 5 s shows img_2 (index 2), the tick at 10 s only resets index to 0, and the
                // tick at 15 s shows img_1 again. So img_1 stays 5 s and img_2 stays 10 s.
                if (index < imagesList1.size()) {

                    FirstScreenActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            anim1.setImageResource(imagesList1.get(index % imagesList1.size()));
                            index++;
                        }
                    });
                } else {
                    index = 0;
                }
            }
        }, 0, 5000);

        // Slides the panel from x=0 to width-50 over 2000 ms and back, without end; on a 1080 px
        // wide display it travels 1030 px each way.
        Display display = getWindowManager().getDefaultDisplay();
        // The width is in pixels and is read once, so the slide distance does not follow later
        // size changes.
        int width = display.getWidth();
        // The arguments are fromX, toX, fromY and toY in pixels, with both Y values 0, so the
        // motion is horizontal only.
        TranslateAnimation mAnimationSet = new TranslateAnimation(0, width-50, 0, 0f);//..animation for right side translation
        mAnimationSet.setDuration(2000);
        mAnimationSet.setRepeatCount(Animation.INFINITE);
        mAnimationSet.setRepeatMode(Animation.REVERSE);
        // A view animation only moves how the layout is drawn; its real position and touch area
        // stay where the layout put it.
        mParentRelativeLayout.startAnimation(mAnimationSet);



        RelativeLayout mParentRelativeLayout_b ;
        TextView mTextView1_b, mTextView2_b;

        // The second panel repeats the first, using the "_b" views, imagesList2, index2 and
        // timer2.
        mParentRelativeLayout_b = (RelativeLayout) findViewById(R.id.rel1_b);
        mTextView1_b = (TextView) findViewById(R.id.before_txt_b);
        mTextView2_b = (TextView) findViewById(R.id.aftre_txt_b);

        final ImageView anim1_b = (ImageView)findViewById(R.id.anim1_b);

        timer2 = new Timer();

        imagesList2.add(R.drawable.img_b1);
        imagesList2.add(R.drawable.img_b2);

        // Same rule as the first timer, so with two images img_b1 shows for 5 s and img_b2 for 10
        // s.
        timer2.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (index2 < imagesList2.size()) {

                    FirstScreenActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            anim1_b.setImageResource(imagesList2.get(index2 % imagesList2.size()));
                            index2++;
                        }
                    });
                } else {
                    index2 = 0;
                }
            }
        }, 0, 5000);

        Display display_b = getWindowManager().getDefaultDisplay();
        int width_b = display_b.getWidth();
        // Same width, duration and repeat as the first panel, and started in the same onCreate, so
        // both panels slide together.
        TranslateAnimation mAnimationSet_b = new TranslateAnimation(0, width_b-50, 0, 0f);//..animation for right side translation
        mAnimationSet_b.setDuration(2000);
        mAnimationSet_b.setRepeatCount(Animation.INFINITE);
        mAnimationSet_b.setRepeatMode(Animation.REVERSE);
        mParentRelativeLayout_b.startAnimation(mAnimationSet_b);

    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Runs after onCreate and again each time the screen returns to the front, so each visit
        // asks for a new interstitial.
        InterstitialAd.load(this,"", new AdRequest.Builder().build(), new FirstScreenInterstitialCallback(this));
    }

    /**
     * Shows the interstitial over this activity if one is held; otherwise it only logs, and the
     * caller's navigation is unaffected.
     */
    public void showInterstitialAd(){
        if (null != interstitialAd) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onDestroy() {
        // The banner is released before super.onDestroy while the activity is still valid. This
        // step is skipped when no banner was ever set. The slideshow timers stop with the screen.
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        // Timer.cancel stops future ticks, but a Runnable already posted to the UI thread can
        // still run once.
        timer1.cancel();
        timer2.cancel();
        super.onDestroy();

    }
}
