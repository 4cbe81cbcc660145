package app.photo;

import c.c.b.a.a.c_2;
import c.c.b.a.a.k;

import eva.app.llc.autocut.tablayout.HomeTab;

/**
 * Ad load failures are ignored, and the tab argument is not kept.
 */
public class HomeAdFailListener extends c_2 {
    public HomeAdFailListener(HomeTab homeTab) {

    }

    @Override
    public void c(k loadAdError) {

    }
}
