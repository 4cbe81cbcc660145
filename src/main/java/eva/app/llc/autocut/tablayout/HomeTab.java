package eva.app.llc.autocut.tablayout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import c.c.b.a.a.d_2;
import c.c.b.a.a.y.b_2;
import c.c.b.a.e.a.em;
import c.c.b.a.e.a.en;
import c.c.b.a.e.a.g10;
import c.c.b.a.e.a.ht;
import c.c.b.a.e.a.in;
import c.c.b.a.e.a.j40;
import c.c.b.a.e.a.lm;
import c.c.b.a.e.a.qp;
import c.c.b.a.e.a.rp;
import c.c.b.a.e.a.zn;

import app.photo.HomeAdFailListener;
import app.photo.NativeAdListener;
import app.photo.PhotoTabFragment;

import eva.app.llc.autocut.R;

/**
 * The photo picker: the three-column photo grid of PhotoTabFragment over a native ad.
 */
public class HomeTab extends FragmentActivity {
    public b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);

        zn adLoaderBuilder = new en(in.a.c, this, "", new g10()).d(this, false);
        adLoaderBuilder.P2(new j40(new NativeAdListener(this)));
        adLoaderBuilder.a1(new em(new HomeAdFailListener(this)));
        adLoaderBuilder.Y2(new ht(4, false, -1, false, 1, null, false, 0));
        d_2 adLoader = new d_2(this, adLoaderBuilder.b(), lm.a);
        adLoader.c_4.R(adLoader.a.a(adLoader.b_4, new rp(new qp())));

        // The grid's thumbnails are a third of the screen wide.
        PhotoTabFragment.appContext = getApplicationContext();
        PhotoTabFragment.thumbSize = getResources().getDisplayMetrics().widthPixels / 3;
        getSupportFragmentManager().beginTransaction().add(R.id.photo_container, new PhotoTabFragment()).commit();
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
