/*
 * Applies a colour effect to the background image when an effect button is tapped. Each known view
 * id builds a filter, either a tone-curve filter configured from a drawable through EffectLoader
 * or a fixed filter class. The filter is installed on the activity's effect manager,
 * BitmapStore.sourceBitmap is rendered through it, and the result is shown on the background
 * sticker. BitmapStore is shared static state: sourceBitmap is always the render input, and
 * currentBitmap holds the render only briefly before being reset to originalBitmap. Because every
 * render starts from sourceBitmap, effects replace one another instead of stacking.
 */
package app.background.listener;

import android.graphics.Bitmap;
import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Set_Background;

import app.background.BitmapStore;
import common.helper.EffectLoader;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.a0;
import jp.co.cyberagent.android.gpuimage.c0;
import jp.co.cyberagent.android.gpuimage.c_2;
import jp.co.cyberagent.android.gpuimage.d_2;
import jp.co.cyberagent.android.gpuimage.e_2;
import jp.co.cyberagent.android.gpuimage.g_2;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.z;

/**
 * Dispatches on the id of the clicked view, and ids with no case change nothing.
 */
public class EffectClickListener implements View.OnClickListener{



    /**
     * Activity whose effectFilter, effectManager, effectBitmap and backgroundSticker the effect
     * cases read or write; it is fixed at construction, so one listener serves a single activity.
     */
    public final Set_Background backgroundActivity;



    @Override
    public void onClick(View v) {
        // Example: tapping bg3 and then bg1 shows bg1's curve applied to sourceBitmap, not to the
        // bg3 result, because each render reads sourceBitmap rather than effectBitmap or
        // currentBitmap.
        switch (v.getId()){
            case R.id.back:

                // Puts originalBitmap, not sourceBitmap, back on the sticker. It leaves
                // effectManager, effectFilter and effectBitmap holding the last effect, so after
                // this those fields no longer match what the sticker shows.
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.originalBitmap);
                break;
            case R.id.bg1: {

                // Starts from a fresh filter object on each tap instead of reconfiguring the one
                // already stored in effectFilter.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                // The filter goes to EffectLoader together with the activity and a drawable id
                // before setFilter and the render. Whatever the loader sets on the filter is
                // therefore in place when rendering happens.
                EffectLoader.load(backgroundActivity, R.drawable.effect_1, backgroundActivity.effectFilter);
                // The render on the next line uses whichever filter was set on the manager last.
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                // The input is always sourceBitmap, so it stays untouched as the starting point
                // for later taps, and the filtered output is kept in effectBitmap.
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                // currentBitmap holds the render only long enough to be handed to the sticker on
                // the next line.
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                // Resetting to originalBitmap means that after each effect case the shared
                // currentBitmap does not hold the filtered image; only effectBitmap and the
                // sticker do.
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg3: {

                // Same tone-curve steps as the bg1 case, configured here from the effect_3
                // drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_3, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg7: {

                // Tone-curve case configured from the effect_4 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_4, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg8: {
                // effectFilter is replaced before the loader runs, so if EffectLoader.load throws,
                // the activity already points at this unconfigured filter and the render and
                // sticker steps are skipped.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();

                EffectLoader.load(backgroundActivity, R.drawable.effect_5, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg9: {


                // Tone-curve case for the effect_6 drawable. If the render throws, effectBitmap
                // keeps the previous effect and the sticker is not updated, since the assignments
                // after it never run.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_6, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }


            case R.id.bg11: {

                // Configured from effect_7. Like every tone-curve case, it overwrites
                // effectFilter, which the fixed-filter cases further down leave untouched.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_7, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg12: {


                // Tone-curve case for the effect_8 drawable, with the same install, render, show
                // and reset order as bg1.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_8, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }



            case R.id.bg16: {


                // Case order has no effect on dispatch: bg16 sits before bg14, and each id is
                // matched exactly.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_9, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg14: {

                // Tone-curve case configured from the effect_10 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_10, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg17: {


                // Tone-curve case configured from the effect_12 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_12, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg18: {

                // Tone-curve case configured from the effect_16 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_16, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg19:


                // From here on, cases declare no local variables and so need no braces. The braced
                // cases above each declare current and saved, names that would clash in the shared
                // switch scope without their own block.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_21, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;


            case R.id.bg20:


                // Tone-curve case for the effect_26 drawable, with the same steps as bg19.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_26, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;

            case R.id.bg21:


                // Tone-curve case for the effect_29 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_29, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            case R.id.bg22:


                // Last tone-curve case, configured from the effect_31 drawable.
                backgroundActivity.effectFilter = new GPUImageToneCurveFilter();
                EffectLoader.load(backgroundActivity, R.drawable.effect_31, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.setFilter(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;

            // Unlike the cases above, no drawable is loaded here: a fixed filter is set. The same
            // render, show and reset steps follow.
            case R.id.bg2: {
                // swap the filter in and hand it to the renderer
                n filter = new n();
                // This fixed filter lives only in a local and on the manager. effectFilter keeps
                // the last tone-curve filter, so code reading effectFilter after this tap sees a
                // different filter from the one rendered.
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                // The sticker receives the same reference that effectBitmap holds.
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg4: {
                // Fixed-filter case using a new no-argument d_2 instance, with the same install,
                // render, show and reset steps as bg2.
                d_2 filter = new d_2();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap( BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg5: {
                // Fixed-filter case using a new c_2 instance.
                c_2 filter = new c_2();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg6: {
                // Fixed-filter case using a new g_2 instance.
                g_2 filter = new g_2();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg10: {
                // Fixed-filter case using a new e_2 instance.
                e_2 filter = new e_2();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg23: {
                // Fixed-filter case using a new z instance.
                z filter = new z();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg24: {
                // Fixed-filter case using a new a0 instance.
                a0 filter = new a0();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg13: {
                // Builds a fresh instance of the same class as the bg6 case, through the same
                // no-argument constructor.
                g_2 filter = new g_2();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg25: {
                // Fixed-filter case using a new t instance.
                t filter = new t();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg26: {
                // Fixed-filter case using a new c0 instance.
                c0 filter = new c0();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg27: {
                // Last fixed-filter case, using a new u instance, and like the others it ends with
                // currentBitmap reset to originalBitmap.
                u filter = new u();
                backgroundActivity.effectManager.setFilter(filter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.getBitmapWithFilterApplied(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            // Any other id leaves the sticker, BitmapStore and the activity's effect fields
            // unchanged.
            default:
                break;
        }

    }

    /**
     * The activity must already hold its effect manager and background sticker before the first
     * effect click, since onClick dereferences both without checks and a null would throw
     * NullPointerException.
     */
    public EffectClickListener(Set_Background backgroundActivity) {

        this.backgroundActivity = backgroundActivity;
    }
}
