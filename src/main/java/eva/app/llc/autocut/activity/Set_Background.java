/*
 * Lets the user place a cutout foreground over a chosen background, recolour the background and
 * save the result as a PNG. The foreground bitmap comes from BitmapStore, picked by
 * EnterActivity.cutMode, and goes into a StickerView that fills imageLayout; more stickers come
 * back from Sticker_Activity and stack above it. mainImage holds the background, which can be a
 * bundled drawable, a gallery pick, an asset, or a GPUImage render of a snapshot of canvasFrame.
 * Done captures imageLayout into BitmapStore.finalBitmap, and SaveImageTask writes it to a folder
 * named after the app, registers it with MediaStore and opens ShareActivity. Bitmaps pass between
 * screens only through static BitmapStore fields and the static saveDir and savedFile.
 */
package eva.app.llc.autocut.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.background.BackgroundAdapter;
import app.background.BitmapStore;
import common.helper.EffectLoader;
import app.background.view.StickerView;

import app.background.listener.BackgroundBlurListener;
import app.background.listener.BoundStickerListener;
import app.background.listener.EffectClickListener;
import app.background.listener.ResultCallback;
import app.background.listener.StickerListener;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.start.ShareActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.a0;
import jp.co.cyberagent.android.gpuimage.b0;
import jp.co.cyberagent.android.gpuimage.c0;
import jp.co.cyberagent.android.gpuimage.c_2;
import jp.co.cyberagent.android.gpuimage.d_2;
import jp.co.cyberagent.android.gpuimage.e_2;
import jp.co.cyberagent.android.gpuimage.f_2;
import jp.co.cyberagent.android.gpuimage.g_2;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.q;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.z;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Suppresses the WrongConstant lint check for the whole class, which covers the raw duration value
 * 2000 passed to Toast.makeText in onActivityResult instead of a Toast.LENGTH_ constant.
 */
@SuppressLint("WrongConstant")
public class Set_Background extends Activity {
    /**
     * Toolbar buttons are looked up once in onCreate. effectThumb and backdropThumb are reassigned
     * on every pass of the thumbnail loops, so afterwards they point only at the last thumbnail
     * built, not at any chosen one.
     */
    public ImageView stickerButton, backButton, backgroundButton, opacityButton, doneButton, galleryButton, blurButton, effectThumb,backdropThumb, filterButton;

    /**
     * The adapter for backgroundList, built over backgroundNames, which are the file names found
     * in the "bg" assets folder.
     */
    public BackgroundAdapter backgroundAdapter;
    public RelativeLayout backgroundLayout;
    /**
     * Filled in onCreate from getAssets().list("bg") and then copied into backgroundNames, which
     * the adapter uses.
     */
    public String[] bgAssetNames;
    public RecyclerView backgroundList;
    public ArrayList<String> backgroundNames;

    /**
     * imageLayout holds the foreground sticker and any added stickers, and Done captures it.
     * canvasFrame is what showThumbPanel snapshots as the source for the background filters.
     */
    public FrameLayout imageLayout,canvasFrame;

    /**
     * backgroundSticker carries the cutout foreground, not the background. selectedSticker is the
     * one sticker in edit mode; every code path that selects a sticker first takes edit mode off
     * the previous one.
     */
    public StickerView backgroundSticker, selectedSticker;

    /**
     * Every sticker added to imageLayout, appended in the order added, so the foreground sticker
     * is at index 0.
     */
    public ArrayList<View> layers;
    /**
     * Becomes 1 once a gallery result arrives with request code 14; it starts at 0 and nothing
     * shown here sets it back.
     */
    public int pickMode = 0;
    /**
     * opacitySeekBar sets the foreground sticker's alpha. blurSeekBar passes its changes to a
     * BackgroundBlurListener built with this activity.
     */
    public SeekBar opacitySeekBar, blurSeekBar;
    public float opacityValue;
    /**
     * Static, so saveDir and savedFile keep the last save's location after this activity has
     * finished. savedFile is null after a failed save.
     */
    public static File saveDir;

    /**
     * Stays null until something outside this class assigns it; onPostExecute shows it only when
     * it is non-null.
     */
    public InterstitialAd interstitialAd;

    /**
     * The app's display name, used as the name of the save folder and in the toast that follows a
     * save.
     */
    public String appName;
    public static File savedFile;
    /**
     * One dialog created in onCreate and reused for every save; SaveImageTask sets its layout just
     * before it is shown and dismisses it when the task ends.
     */
    public Dialog saveDialog;
    /**
     * The background layer. Bundled backgrounds, gallery picks, asset backgrounds and every filter
     * render are drawn into it.
     */
    public ImageView mainImage;

    /**
     * A single GPUImage reused by all filter taps; each tap replaces its filter before rendering,
     * so only the latest filter affects the next render.
     */
    public GPUImage effectManager;
    /**
     * pickedBitmap is the last gallery image decoded; effectBitmap is the last filter render shown
     * in mainImage.
     */
    public Bitmap cachedBitmap, pickedBitmap, effectBitmap;
    /**
     * effectThumbRow holds the foreground thumbnails and backdropThumbRow the background filter
     * thumbnails; both are emptied and rebuilt every time their panel opens.
     */
    public LinearLayout  effectLayout, backdropThumbRow,effectThumbRow;
    public HorizontalScrollView scrollView, effectScroll, filterScroll;
    /**
     * A new instance is made for each tone-curve tap, so an earlier filter's curve never carries
     * into the next render.
     */
    public GPUImageToneCurveFilter effectFilter;
    /**
     * The active tab's label is turned blue and the other gray; the opacity, background, filter
     * and blur buttons set both labels to gray before doing anything else.
     */
    public TextView fgLabel, bgLabel;
    public LinearLayout foregroundTab, backgroundTab;
    public LinearLayout backgroundRow;
    public LinearLayout filterLayout;
    public HorizontalScrollView backdropScroll;



    /**
     * Looks up the views, places the foreground sticker and wires every button. Several click
     * handlers read blurButton and blurSeekBar, which are only assigned further down; that works
     * because handlers run after onCreate returns, so those lookups must stay inside onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set__background);

        // Created before any sticker is added, because the foreground sticker is appended to it a
        // few lines below.
        layers = new ArrayList<View>();

        // GPUImage is built with this activity as its context and kept for the activity's
        // lifetime, so it is never rebuilt for each filter.
        effectManager = new GPUImage(this);

        backButton = findViewById(R.id.back);
        // The back arrow goes through onBackPressed, so on-screen back and system back do the same
        // thing and open FirstScreenActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Read once here, before any save, because SaveImageTask uses appName on its background
        // thread to build the folder path.
        appName = getResources().getString(R.string.app_name);
        saveDialog = new Dialog(Set_Background.this);
        // The foreground sticker uses the application context, while stickers added in
        // onActivityResult use the activity.
        backgroundSticker = new StickerView(this.getApplicationContext());

        filterButton = findViewById(R.id.filter);
        filterLayout = findViewById(R.id.filter_lay);
        fgLabel = findViewById(R.id.fg_text);
        bgLabel = findViewById(R.id.bg_text);
        foregroundTab = findViewById(R.id.foreground);
        backgroundTab = findViewById(R.id.backgroundd);
        opacitySeekBar = findViewById(R.id.seekbar);
        imageLayout = findViewById(R.id.img_layout);
        canvasFrame = findViewById(R.id.frame1);
        mainImage = findViewById(R.id.imageview);

        // The filter panel starts hidden; only the filter button shows it again.
        filterLayout.setVisibility(View.GONE);
        opacityButton = findViewById(R.id.opacity);
        stickerButton = findViewById(R.id.sticker);
        backgroundButton = findViewById(R.id.background);
        doneButton = findViewById(R.id.btndone);
        effectLayout = findViewById(R.id.lineffect);
        effectThumbRow = findViewById(R.id.l3);
        backdropThumbRow = findViewById(R.id.l2);
        backgroundRow = findViewById(R.id.bg_linear);
        scrollView = findViewById(R.id.scroll);
        effectScroll = findViewById(R.id.effect);
        filterScroll = findViewById(R.id.filterrr);

        backdropScroll = findViewById(R.id.bd_scroll);

        // Only modes 0, 1 and 3 give the foreground sticker a bitmap. Any other EnterActivity.cutMode
        // leaves it without one.
        if (EnterActivity.cutMode == 0) {
            backgroundSticker.setBitmap(BitmapStore.cutoutBitmap);
        }
         else if (EnterActivity.cutMode == 1 || EnterActivity.cutMode == 3) {
            backgroundSticker.setBitmap(BitmapStore.editedBitmap);
        }


        // The foreground sticker gets a StickerListener bound to the activity, while added
        // stickers get a BoundStickerListener bound to their own sticker.
        backgroundSticker.setOperationListener(new StickerListener(this));
        // MATCH_PARENT in both directions, so the sticker view spans all of imageLayout and its
        // bitmap is positioned inside that area.
        imageLayout.addView(backgroundSticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        layers.add(backgroundSticker);
        // The same deselect-then-select sequence used in onActivityResult. On a fresh onCreate
        // selectedSticker is still null, so only the select step has an effect here.
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        selectedSticker = backgroundSticker;
        selectedSticker.setInEdit(true);




        // The starting background is drawable bg_1, scaled with fitCenter so the whole image fits
        // inside mainImage.
        Glide.with(this.getApplicationContext()).load(R.drawable.bg_1).fitCenter().into(mainImage);


        // The foreground tab brings back the filter, background and opacity buttons, hides the
        // other panels and fills filterScroll with effect thumbnails.
        foregroundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getColor(int) on Resources takes no theme, so the colour comes straight from the
                // resource values.
                fgLabel.setTextColor(getResources().getColor(R.color.blue));
                bgLabel.setTextColor(getResources().getColor(R.color.gry));
                filterButton.setVisibility(View.VISIBLE);
                backgroundButton.setVisibility(View.VISIBLE);
                opacityButton.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);

                effectLayout.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                // filterScroll is the one panel left visible here, and it holds the thumbnails
                // built below.
                filterScroll.setVisibility(View.VISIBLE);


                // Foreground thumbnails. Each view's id is the EffectClickListener case of the
                // same thumbnail, so clicks sharing one listener class can be told apart with getId.
                int effect[] = {R.drawable.none_btn, R.drawable.thumb_1,R.drawable.thumb_3,R.drawable.thumb_4,  R.drawable.thumb_5,  R.drawable.thumb_6,  R.drawable.thumb_7,
                        R.drawable.thumb_8, R.drawable.thumb_9,  R.drawable.thumb_10, R.drawable.thumb_12, R.drawable.thumb_16,
                        R.drawable.thumb_21, R.drawable.thumb_26, R.drawable.thumb_29, R.drawable.thumb_31, R.drawable.thumb_32, R.drawable.thumb_34,
                        R.drawable.thumb_35, R.drawable.thumb_36, R.drawable.thumb_37, R.drawable.thumb_38, R.drawable.thumb_39, R.drawable.thumb_40,
                        R.drawable.thumb_41, R.drawable.thumb_42, R.drawable.thumb_45};
                // Pairs with effect by index: entry i of effect is drawn on a view whose id is
                // entry i of effectIds. Both arrays hold 27 entries; if they ever differ in
                // length, the loop either reads past the end of effectIds or leaves thumbnails
                // out.
                int effectIds[] = {R.id.back, R.id.bg1, R.id.bg3, R.id.bg7, R.id.bg8, R.id.bg9, R.id.bg11, R.id.bg12, R.id.bg16,
                        R.id.bg14, R.id.bg17, R.id.bg18, R.id.bg19, R.id.bg20, R.id.bg21, R.id.bg22, R.id.bg2, R.id.bg4,
                        R.id.bg5, R.id.bg6, R.id.bg10, R.id.bg23, R.id.bg24, R.id.bg13, R.id.bg25, R.id.bg26, R.id.bg27};

                // The row is emptied first, so that each tap shows one set of thumbnails.
                effectThumbRow.removeAllViews();
                // One ImageView for each thumbnail, with the drawable set as its background rather
                // than its image source, so it shows at the drawable's own size under
                // WRAP_CONTENT.
                for (int i = 0; i < effect.length; i++) {
                    effectThumb = new ImageView(Set_Background.this);
                    effectThumb.setId(effectIds[i]);
                    effectThumb.setBackgroundResource(effect[i]);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so the 15 left and 2 bottom gaps are not scaled by
                    // screen density.
                    lp.setMargins(15, 0, 0, 2);
                    effectThumb.setLayoutParams(lp);

                    effectThumbRow.addView(effectThumb);

                    // Every thumbnail gets its own EffectClickListener holding the activity; the
                    // view's id is what separates one tap from another.
                    effectThumb.setOnClickListener(new EffectClickListener(Set_Background.this));

                }
            }
        });

        // The background tab marks its label and opens the backdrop filter thumbnails through
        // showThumbPanel, which also snapshots the current frame.
        backgroundTab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                fgLabel.setTextColor(getResources().getColor(R.color.gry));
                bgLabel.setTextColor(getResources().getColor(R.color.blue));
                // Hidden here as well, although showThumbPanel hides it again as one of its own
                // steps.
                opacitySeekBar.setVisibility(View.GONE);

                showThumbPanel();

            }
        });

        // Opacity is applied live while the thumb moves; the start and stop callbacks do nothing.
        opacitySeekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha is progress divided by 255 in float division: progress 255 gives 1.0,
                // fully opaque, and progress 128 gives about 0.502.
                backgroundSticker.setAlpha((float) progress / 255);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {

            }
        });


        // Done flattens imageLayout into one bitmap and hands it to SaveImageTask. The steps below
        // have to stay in this order so the capture shows the stickers out of edit mode and uses a
        // freshly built cache.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping and disabling the old cache first means buildDrawingCache renders the
                // layout again instead of returning a bitmap made before the latest edits.
                imageLayout.destroyDrawingCache();
                imageLayout.setDrawingCacheEnabled(false);
                // Edit mode is turned off before the cache is built, so the capture shows the
                // sticker as it looks out of edit mode.
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }
                imageLayout.setDrawingCacheEnabled(true);
                imageLayout.buildDrawingCache();
                // editedBitmap is set to the drawing cache bitmap itself, the same one read on the
                // next line.
                BitmapStore.editedBitmap = imageLayout.getDrawingCache();

                Bitmap bitLayout = imageLayout.getDrawingCache();
                // finalBitmap spans the full cache, from 0,0 to its width and height;
                // SaveImageTask reads it on its worker thread.
                BitmapStore.finalBitmap = Bitmap.createBitmap(bitLayout, 0, 0, bitLayout.getWidth(), bitLayout.getHeight());
                // The task is started only after finalBitmap has been assigned, because
                // doInBackground compresses that field directly.
                new SaveImageTask().execute();

            }
        });

        try {
            // The names under the "bg" assets folder become the entries in the background list.
            bgAssetNames = getAssets().list("bg");
        } catch (IOException e) {
            e.printStackTrace();
        }

        galleryButton = findViewById(R.id.gallery_);
        // The gallery button asks the system for any image type through a chooser; the pick comes
        // back under request code 14.
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // Request code 14 is the number that onActivityResult matches for a gallery pick,
                // so the two must stay the same.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 14);
            }
        });

        // A horizontal list of the asset backgrounds, shown inside backgroundLayout when the
        // background button is tapped.
        backgroundList = findViewById(R.id.background_recycle);

        backgroundLayout = findViewById(R.id.rel_bg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        backgroundList.setLayoutManager(layoutManager);


        backgroundNames = new ArrayList<String>(Arrays.asList(bgAssetNames));
        // Of the two adapters built, the one passed to setAdapter is the second, made with the
        // application context and an empty Listener.
        backgroundAdapter = new BackgroundAdapter(Set_Background.this, backgroundNames, null);
        backgroundAdapter = new BackgroundAdapter(getApplicationContext(), backgroundNames, new BackgroundAdapter.Listener() {
        });
        backgroundList.setAdapter(backgroundAdapter);


        // Opacity mode shows only the opacity slider, marks the opacity icon as pressed and resets
        // the other three icons and both tab labels.
        opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterLayout.setVisibility(View.GONE);
                filterButton.setImageResource(R.drawable.filter_unpresed);
                backgroundButton.setImageResource(R.drawable.background_unpresed);
                opacityButton.setImageResource(R.drawable.opacity_presed);
                blurButton.setImageResource(R.drawable.blur_unpresed);
                fgLabel.setTextColor(getResources().getColor(R.color.gry));
                bgLabel.setTextColor(getResources().getColor(R.color.gry));
                opacitySeekBar.setVisibility(View.VISIBLE);
                effectLayout.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                filterScroll.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
            }
        });

        // Background mode shows backgroundLayout with the asset list and hides every other panel
        // and slider.
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setVisibility(View.GONE);
                filterButton.setImageResource(R.drawable.filter_unpresed);
                backgroundButton.setImageResource(R.drawable.background_presed);
                opacityButton.setImageResource(R.drawable.opacity_unpresed);
                blurButton.setImageResource(R.drawable.blur_unpresed);
                opacitySeekBar.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                filterScroll.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.GONE);
                // backgroundLayout, which holds backgroundList, is turned on only in this handler
                // and is hidden by the opacity, filter and blur buttons.
                backgroundLayout.setVisibility(View.VISIBLE);
                fgLabel.setTextColor(getResources().getColor(R.color.gry));
                bgLabel.setTextColor(getResources().getColor(R.color.gry));

            }
        });

        // Filter mode opens filterLayout and, if a background is showing, the backdrop filter
        // thumbnails.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterLayout.setVisibility(View.VISIBLE);
                blurSeekBar.setVisibility(View.GONE);
                backgroundLayout.setVisibility(View.GONE);
                opacityButton.setImageResource(R.drawable.opacity_unpresed);
                filterButton.setImageResource(R.drawable.filter_presed);
                backgroundButton.setImageResource(R.drawable.background_unpresed);
                blurButton.setImageResource(R.drawable.blur_unpresed);
                fgLabel.setTextColor(getResources().getColor(R.color.gry));
                bgLabel.setTextColor(getResources().getColor(R.color.gry));

                // The filters render from a snapshot of the frame, so they need a background in
                // mainImage; without a drawable only a toast is shown and no snapshot is taken.
                if (mainImage.getDrawable() != null) {
                    bgLabel.setTextColor(getResources().getColor(R.color.blue));
                    showThumbPanel();
                } else {
                    Toast.makeText(Set_Background.this, "First Select Background", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Assigned here, after the handlers above that hide it; those handlers only run on a tap,
        // so by then the field is set.
        blurSeekBar = findViewById(R.id.blur_radius1);
        blurSeekBar.setOnSeekBarChangeListener(new BackgroundBlurListener(this));

        // Blur mode shows only blurSeekBar; unlike the other three modes it leaves the tab label
        // colours as they are.
        blurButton = findViewById(R.id.blur_img);
        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                filterLayout.setVisibility(View.GONE);
                filterButton.setImageResource(R.drawable.filter_unpresed);
                backgroundButton.setImageResource(R.drawable.background_unpresed);
                opacityButton.setImageResource(R.drawable.opacity_unpresed);
                blurButton.setImageResource(R.drawable.blur_presed);
                opacitySeekBar.setVisibility(View.GONE);
                effectLayout.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                filterScroll.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.VISIBLE);
                backgroundLayout.setVisibility(View.GONE);

            }
        });


        // A tap on imageLayout itself takes edit mode off the selected sticker but keeps it in
        // selectedSticker, so Done and later selections still see it.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only edit mode is turned off; selectedSticker is not cleared.
                if (selectedSticker != null)
                    selectedSticker.setInEdit(false);
            }
        });

        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3 is the one onActivityResult checks, together with RESULT_OK,
                // before it adds a sticker.
                startActivityForResult(new Intent(Set_Background.this, Sticker_Activity.class), 3);
            }
        });


    }

    @Override
    public void onResume() {
        // An interstitial load is requested again on every resume, with a ResultCallback bound to
        // this activity receiving the outcome.
        super.onResume();
        // Load an interstitial ad
        InterstitialAd.load(this, "", new AdRequest.Builder().build(), new ResultCallback(this));
    }


    /**
     * Snapshots canvasFrame as the source for the background filters, then shows one thumbnail for
     * each filter. Each call takes a new snapshot, so thumbnail 0 brings back what the frame
     * showed when the panel was last opened.
     */
    public void showThumbPanel() {

        // Destroying, disabling, enabling and then building the cache forces a fresh render of the
        // frame; getDrawingCache on the next line reads that new bitmap.
        canvasFrame.destroyDrawingCache();
        canvasFrame.setDrawingCacheEnabled(false);
        canvasFrame.setDrawingCacheEnabled(true);
        canvasFrame.buildDrawingCache();
        // A copy of canvasFrame's drawing cache, so that the next destroyDrawingCache does not
        // recycle the snapshot that case 0 shows.
        BitmapStore.backgroundBitmap = canvasFrame.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);

        // The backdrop thumbnails are shown inside scrollView and every other panel is hidden,
        // leaving only that one row on screen.
        effectLayout.setVisibility(View.GONE);
        effectScroll.setVisibility(View.GONE);
        opacitySeekBar.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        filterScroll.setVisibility(View.GONE);
        // backdropThumbRow sits inside scrollView and is shown, while the backdrop scroll and
        // background row are hidden.
        backdropThumbRow.setVisibility(View.VISIBLE);
        backdropScroll.setVisibility(View.GONE);
        backgroundRow.setVisibility(View.GONE);

        // 48 entries: the none button followed by thumb_1 to thumb_47. Each index becomes a view
        // id below and picks the matching switch case, so adding an entry also needs a new case,
        // or the default does nothing.
        int backdropvalues[] = {R.drawable.none_btn, R.drawable.thumb_1, R.drawable.thumb_2, R.drawable.thumb_3, R.drawable.thumb_4, R.drawable.thumb_5,  R.drawable.thumb_6,  R.drawable.thumb_7,
                R.drawable.thumb_8, R.drawable.thumb_9, R.drawable.thumb_10, R.drawable.thumb_11, R.drawable.thumb_12, R.drawable.thumb_13, R.drawable.thumb_14, R.drawable.thumb_15,
                R.drawable.thumb_16, R.drawable.thumb_17, R.drawable.thumb_18, R.drawable.thumb_19, R.drawable.thumb_20, R.drawable.thumb_21, R.drawable.thumb_22, R.drawable.thumb_23,
                R.drawable.thumb_24, R.drawable.thumb_25, R.drawable.thumb_26, R.drawable.thumb_27, R.drawable.thumb_28, R.drawable.thumb_29, R.drawable.thumb_30, R.drawable.thumb_31, R.drawable.thumb_32, R.drawable.thumb_33,
                R.drawable.thumb_34, R.drawable.thumb_35, R.drawable.thumb_36, R.drawable.thumb_37, R.drawable.thumb_38, R.drawable.thumb_39, R.drawable.thumb_40, R.drawable.thumb_41, R.drawable.thumb_42, R.drawable.thumb_43, R.drawable.thumb_44, R.drawable.thumb_45, R.drawable.thumb_46, R.drawable.thumb_47
        };

        // The row is emptied first, so that each opening shows one set of thumbnails.
        backdropThumbRow.removeAllViews();
        // One thumbnail view for each entry, sized and spaced like the foreground thumbnails.
        for (int i = 0; i < backdropvalues.length; i++) {
            backdropThumb = new ImageView(Set_Background.this);
            // The id is the plain index 0 to 47, not a resource id, and the click handler's switch
            // uses it to choose a filter.
            backdropThumb.setId(i);
            backdropThumb.setBackgroundResource(backdropvalues[i]);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(15, 0, 0, 2);
            backdropThumb.setLayoutParams(lp);
            backdropThumbRow.addView(backdropThumb);

            // Each thumbnail gets its own anonymous listener with the same code; getId on the
            // tapped view is what decides the filter.
            backdropThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Ids 1-31 load their filter from an effect resource, ids 32-47 use a fixed filter
                    switch (v.getId()) {
                        case 0:
                            // No filter: the unfiltered snapshot from the latest showThumbPanel
                            // goes back into mainImage.
                            mainImage.setImageBitmap(BitmapStore.backgroundBitmap);
                            break;
                        // Cases 1-31 share one shape: a new tone-curve filter for each tap, filled by
                        // EffectLoader.load from the matching effect drawable, set on effectManager, then rendered
                        // from the snapshot into effectBitmap. Only the drawable differs, so case
                        // n must name effect_n.
                        case 1:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_1, effectFilter);
                            effectManager.setFilter(effectFilter);
                            // The filter always renders from BitmapStore.backgroundBitmap, which
                            // the switch never replaces, so successive taps each start from the
                            // same snapshot instead of stacking filters.
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 2:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_2, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 3:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_3, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 4:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_4, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 5:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_5, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 6:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_6, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 7:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_7, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 8:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_8, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 9:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_9, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 10:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_10, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 11:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_11, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 12:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_12, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 13:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_13, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 14:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_14, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 15:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_15, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 16:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_16, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 17:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_17, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 18:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_18, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 19:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_19, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 20:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_20, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 21:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_21, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 22:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_22, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 23:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_23, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 24:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_24, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 25:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_25, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 26:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_26, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 27:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_27, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 28:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_28, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 29:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_29, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 30:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_30, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 31:
                            effectFilter = new GPUImageToneCurveFilter();
                            EffectLoader.load(Set_Background.this, R.drawable.effect_31, effectFilter);
                            effectManager.setFilter(effectFilter);
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;

                        // Cases 32-47 set a fixed filter on effectManager, then render from the
                        // snapshot. Cases 36 and 40 both construct g_2.
                        case 32:
                            // Cases 32 to 47 build their filter with no arguments and call no
                            // loader, then render from the same snapshot as cases 1 to 31.
                            effectManager.setFilter(new n());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 33:
                            effectManager.setFilter(new b0());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 34:
                            effectManager.setFilter(new d_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 35:
                            effectManager.setFilter(new c_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 36:
                            effectManager.setFilter(new g_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 37:
                            effectManager.setFilter(new e_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 38:
                            effectManager.setFilter(new z());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 39:
                            effectManager.setFilter(new a0());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 40:
                            effectManager.setFilter(new g_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 41:
                            effectManager.setFilter(new t());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 42:
                            effectManager.setFilter(new c0());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 43:
                            effectManager.setFilter(new f_2());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 44:
                            effectManager.setFilter(new p());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 45:
                            effectManager.setFilter(new u());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 46:
                            effectManager.setFilter(new q());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;
                        case 47:
                            effectManager.setFilter(new s());
                            effectBitmap = effectManager.getBitmapWithFilterApplied(BitmapStore.backgroundBitmap);
                            mainImage.setImageBitmap(effectBitmap);
                            break;

                        // Only ids 0 to 47 are ever given to these views, so nothing reaches this
                        // branch; it would leave mainImage unchanged.
                        default:

                    }

                }
            });
        }
    }
            /**
             * Sends each result to one branch, tried from top to bottom. Request codes 100 and 101
             * are matched whatever the result code is, and a request-3 result that is not
             * RESULT_OK falls through to the later branches; with result code 111, for example, it
             * reaches the branch that finishes this screen.
             */
            @Override
            @SuppressLint("WrongConstant")
            public void onActivityResult
            (int requestCode, int resultCode, Intent intent){
                super.onActivityResult(requestCode, resultCode, intent);
                if (resultCode == Activity.RESULT_OK && requestCode == 3) {
                    // Shows the returned asset path; 2000 is passed as the raw duration argument.
                    Toast.makeText(getApplicationContext(), BitmapStore.stickerAsset, 2000).show();

                    // A new sticker is made for every successful return, even when no asset name
                    // came back.
                    StickerView sticker = new StickerView(this);

                    try {
                        // A null or empty asset name skips decoding, so the sticker is still added
                        // and selected, only with no bitmap set.
                        if (BitmapStore.stickerAsset != null && BitmapStore.stickerAsset.length() > 0) {
                            // The stream is closed right after decoding, since the Drawable no
                            // longer needs it.
                            InputStream inputstream = getAssets().open(BitmapStore.stickerAsset);
                            Drawable d = Drawable.createFromStream(inputstream, null);
                            inputstream.close();
                            Bitmap bit;
                            // A BitmapDrawable already holds a bitmap, which is used as it is.
                            if (d instanceof BitmapDrawable) {
                                bit = ((BitmapDrawable) d).getBitmap();
                            } else {
                                // Any other drawable is drawn once onto an ARGB_8888 bitmap sized
                                // to its intrinsic width and height, with its bounds set to the
                                // whole canvas.
                                bit = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bit);
                                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                d.draw(canvas);
                            }
                            sticker.setBitmap(bit);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The listener is bound to this particular sticker, so its callbacks know
                    // which sticker they came from.
                    sticker.setOperationListener(new BoundStickerListener(this, sticker));
                    // addView appends, so each new sticker is drawn above the foreground and above
                    // any earlier stickers.
                    imageLayout.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    layers.add(sticker);

                    // The newly added sticker takes edit mode from the previous one, so only one
                    // sticker is in edit mode at a time.
                    if (selectedSticker != null)
                        selectedSticker.setInEdit(false);
                    selectedSticker = sticker;
                    selectedSticker.setInEdit(true);
                }
                else if (requestCode == 100)
                {
                    // Request 100 shows BitmapStore.editedBitmap in mainImage whatever the result
                    // code was.
                    mainImage.setImageBitmap(BitmapStore.editedBitmap);

                }
                else if (requestCode == 101)
                {
                    // Request 101 is only logged.
                    Log.d("sss","Sss");
                }
                else if (resultCode == -2 && requestCode == 4) {

                    InputStream inputstream;
                    try {
                        // BitmapStore.backgroundAssetPath is a path relative to the assets root. On
                        // IOException, mainImage keeps its current image.
                        inputstream = getAssets().open(BitmapStore.backgroundAssetPath);
                        // createFromStream decodes the whole asset before the stream is closed on
                        // the next line.
                        Drawable d = Drawable.createFromStream(inputstream, null);
                        inputstream.close();
                        mainImage.setImageDrawable(d);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 111) {
                    // Result code 111 passes RESULT_OK up to whatever started this screen and
                    // closes it. Branches earlier in the chain already take requests 100 and 101,
                    // so 111 is handled here only for other request codes.
                    setResult(RESULT_OK);
                    finish();
                } else if (requestCode == 14 && resultCode == RESULT_OK && null != intent) {
                    try {
                        // pickMode is set before decoding, so it stays 1 even when getBitmap
                        // throws and mainImage keeps its old image.
                        pickMode = 1;
                        // getBitmap decodes the picked image at full size on the UI thread, with
                        // no scaling.
                        pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                        mainImage.setImageBitmap(pickedBitmap);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            /**
             * Back opens FirstScreenActivity instead of calling super, so this activity is not
             * finished when back is pressed.
             */
            @Override
            public void onBackPressed () {
                startActivity(new Intent(Set_Background.this, FirstScreenActivity.class));
            }

            /**
             * An inner, non-static task that reads saveDialog, appName and other members of the
             * activity; the StaticFieldLeak warning is suppressed. onPreExecute and onPostExecute
             * run on the UI thread and doInBackground on a worker thread.
             */
            @SuppressLint("StaticFieldLeak")
            public class SaveImageTask extends AsyncTask<Void, Void, Void> {
                @Override
                public void onPreExecute () {
                    super.onPreExecute();
                    // The dialog's layout is set again before every show, since the same dialog is
                    // reused for each save.
                    saveDialog.setContentView(R.layout.dialog_lay_save);
                    saveDialog.show();
                }

                @Override
                public Void doInBackground (Void...voids){
                    // The folder sits directly under the external storage root and is named after
                    // the app, for example a folder named after appName.
                    saveDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + appName);
                    // mkdirs returns false when the folder already exists as well as when creating
                    // it fails, and its result is not checked; a real failure turns up as an
                    // IOException when the file is opened.
                    saveDir.mkdirs();

                    Random random = new Random();
                    // nextInt(9999 + 1 - 0) is nextInt(10000), which gives 0 to 9999; a draw of 42
                    // gives Image-42.png.
                    String fileName = "Image-" + random.nextInt(9999 + 1 - 0) + ".png";
                    // Log.ASSERT is the highest log priority, so these path lines show up even
                    // under strict log filters.
                    Log.println(Log.ASSERT, "myDir1", saveDir + "--");
                    savedFile = new File(saveDir, fileName);
                    Log.println(Log.ASSERT, "filee", savedFile + "--");
                    // If the name matches an earlier save, other numbers are drawn until one is
                    // free, so no earlier image is replaced.
                    while (savedFile.exists()) {
                        savedFile = new File(saveDir, "Image-" + random.nextInt(9999 + 1 - 0) + ".png");
                    }

                    try {
                        // If the file cannot be opened, the FileNotFoundException is an
                        // IOException and goes to the first catch below.
                        FileOutputStream out = new FileOutputStream(savedFile);
                        try {
                            // PNG is lossless, so the quality argument 100 has no effect. A failed
                            // write is an error like any other below.
                            if (!BitmapStore.finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                // A false return from compress becomes an IOException, so the
                                // first catch handles it and clears savedFile.
                                throw new IOException("could not write " + savedFile);
                            }
                            // Flushed inside the inner try, so a flush failure still goes through
                            // the finally that closes the stream.
                            out.flush();
                        } finally {
                            // The stream is closed whether the write succeeded or threw.
                            out.close();
                        }
                        // Toasts have to be shown from the UI thread. The success toast comes once
                        // the file is written, so it appears even if the MediaStore insert fails.
                        final String savedName = savedFile.getName();
                        // The toast is posted to the UI thread because doInBackground runs on a
                        // worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // savedName was captured in a final local so the Runnable shows
                                // the name of the file just written.
                                Toast.makeText(getApplicationContext(), savedName + " is stored in " + appName + " Folder", Toast.LENGTH_LONG).show();
                            }
                        });
                        // Registering the path in MediaStore lets gallery apps list the image; the
                        // DATA column holds the absolute file path.
                        String filePath = savedFile.getAbsolutePath();
                        ContentValues content = new ContentValues();
                        content.put(MediaStore.Images.Media.DATA, filePath);
                        content.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        // The insert runs on the worker thread; an exception from it goes to the
                        // general catch and leaves savedFile set.
                        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);

                    } catch (IOException e) {
                        // The first catch takes every failure to open or write the file.
                        e.printStackTrace();
                        // Nothing was saved: onPostExecute says so and stays on this screen.
                        savedFile = null;
                    } catch (Exception e) {
                        // A refused MediaStore insert leaves the saved file as it is.
                    }
                    // The task returns no value; onPostExecute checks savedFile to learn whether
                    // the save worked.
                    return null;
                }

                /**
                 * Back on the UI thread: closes the dialog, then either stays on this screen after
                 * a failure or moves on to sharing.
                 */
                @Override
                public void onPostExecute (Void aVoid){
                    super.onPostExecute(aVoid);
                    // The isShowing check keeps dismiss from running on a dialog that is already
                    // closed.
                    if (saveDialog.isShowing()) {
                        saveDialog.dismiss();
                    }
                    // savedFile is null only when the write itself failed, so a failed MediaStore
                    // insert still counts as a saved image.
                    if (savedFile == null) {
                        Toast.makeText(Set_Background.this, "The picture could not be saved", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // ShareActivity starts first, then the interstitial is shown over it if one
                    // was set, then finish takes this editor off the back stack.
                    startActivity(new Intent(Set_Background.this, ShareActivity.class));

                    if (interstitialAd != null) {
                        interstitialAd.show(Set_Background.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                    // Finishing here means back from ShareActivity does not come back to this
                    // editor.
                    finish();
                }
            }


}
