package app.background.listener;

import android.graphics.Bitmap;
import android.view.View;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Set_Background;

import app.background.BitmapStore;
import common.helper.EffectLoader;
import g.a.a.a.a.a0;
import g.a.a.a.a.b_2;
import g.a.a.a.a.c0;
import g.a.a.a.a.c_2;
import g.a.a.a.a.d_2;
import g.a.a.a.a.e_2;
import g.a.a.a.a.g_2;
import g.a.a.a.a.n;
import g.a.a.a.a.r;
import g.a.a.a.a.t;
import g.a.a.a.a.u;
import g.a.a.a.a.v;
import g.a.a.a.a.w;
import g.a.a.a.a.z;

/**
 * Handles clicks on the back button and on the effect thumbnails of Set_Background. Every effect
 * case renders from BitmapStore.sourceBitmap, so choosing a new effect replaces the previous one
 * rather than stacking on it.
 */
public class EffectClickListener implements View.OnClickListener{



    /**
     * Owning activity. Every case reads or writes its effectFilter, effectManager, effectBitmap
     * and backgroundSticker.
     */
    public final Set_Background backgroundActivity;



    /**
     * Dispatches on the clicked view's id. After any effect case, BitmapStore.currentBitmap is
     * back to originalBitmap, and only effectBitmap and the sticker keep the rendered result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Shows the original image again. It leaves effectBitmap and effectFilter untouched,
            // so both still hold the last effect chosen.
            case R.id.back:

                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.originalBitmap);
                break;
            // Braces give each case its own scope. Without them, the locals current and saved,
            // which are declared in several cases, would clash inside the one switch block.
            case R.id.bg1: {

                // A new object is made on every click, so nothing from an earlier choice carries
                // over into this one.
                backgroundActivity.effectFilter = new r();
                // The drawable is picked per case, and its number does not follow the id. For
                // example, bg7 loads effect_4 and bg17 loads effect_12.
                EffectLoader.load(backgroundActivity, R.drawable.effect_1, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                // The input is always sourceBitmap, never currentBitmap, so repeated clicks do not
                // compound effects on top of each other.
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                // This must run before the reset two lines down because it reads currentBitmap.
                // Swapping the order would show the original image instead of the effect.
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                // Returns currentBitmap to originalBitmap once the sticker already has the
                // rendered result.
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg3: {

                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_3, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg7: {

                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_4, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg8: {
                backgroundActivity.effectFilter = new r();

                EffectLoader.load(backgroundActivity, R.drawable.effect_5, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg9: {


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_6, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }


            case R.id.bg11: {

                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_7, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg12: {


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_8, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }



            case R.id.bg16: {


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_9, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg14: {

                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_10, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg17: {


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_12, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg18: {

                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_16, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                Bitmap current = BitmapStore.currentBitmap;
                Bitmap saved = BitmapStore.savedBitmap;
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            // No braces are needed from here to bg22, because these cases declare no locals.
            case R.id.bg19:


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_21, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;


            case R.id.bg20:


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_26, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;

            case R.id.bg21:


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_29, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            case R.id.bg22:


                backgroundActivity.effectFilter = new r();
                EffectLoader.load(backgroundActivity, R.drawable.effect_31, backgroundActivity.effectFilter);
                backgroundActivity.effectManager.b(backgroundActivity.effectFilter);
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;

            // Unlike the cases above, no drawable is loaded here. Instead of calling
            // effectManager.b, the field b is assigned directly and a w holding the same object is
            // passed to d. The same render, show and reset steps follow.
            case R.id.bg2: {
                // swap the filter in and hand it to the renderer
                b_2 pipeline = backgroundActivity.effectManager;
                n filter = new n();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg4: {
                b_2 pipeline = backgroundActivity.effectManager;
                d_2 filter = new d_2();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap( BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg5: {
                b_2 pipeline = backgroundActivity.effectManager;
                c_2 filter = new c_2();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            // The bg13 case further down builds the same g_2, so both ids produce the same output.
            case R.id.bg6: {
                b_2 pipeline = backgroundActivity.effectManager;
                g_2 filter = new g_2();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg10: {
                b_2 pipeline = backgroundActivity.effectManager;
                e_2 filter = new e_2();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg23: {
                b_2 pipeline = backgroundActivity.effectManager;
                z filter = new z();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg24: {
                b_2 pipeline = backgroundActivity.effectManager;
                a0 filter = new a0();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg13: {
                b_2 pipeline = backgroundActivity.effectManager;
                g_2 filter = new g_2();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg25: {
                b_2 pipeline = backgroundActivity.effectManager;
                t filter = new t();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }

            case R.id.bg26: {
                b_2 pipeline = backgroundActivity.effectManager;
                c0 filter = new c0();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            case R.id.bg27: {
                b_2 pipeline = backgroundActivity.effectManager;
                u filter = new u();
                pipeline.b = filter;
                v renderer = pipeline.a;
                renderer.d(new w(renderer, filter));
                backgroundActivity.effectBitmap = backgroundActivity.effectManager.a(BitmapStore.sourceBitmap);
                BitmapStore.currentBitmap = backgroundActivity.effectBitmap;
                backgroundActivity.backgroundSticker.setBitmap(BitmapStore.currentBitmap);
                BitmapStore.currentBitmap =  BitmapStore.originalBitmap ;
                break;
            }
            // Ids without a case are ignored.
            default:
                break;
        }

    }

    /**
     * Keeps the activity for every later click, so one instance can serve all the thumbnails.
     */
    public EffectClickListener(Set_Background backgroundActivity) {

        this.backgroundActivity = backgroundActivity;
    }
}
