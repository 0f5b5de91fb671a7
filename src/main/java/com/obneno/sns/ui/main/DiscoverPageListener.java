/*
 * Exposes DiscoverFragment's paging state through three callbacks: a() starts another load, b()
 * reports the loading flag and c() reports the allLoaded flag.
 */
package com.obneno.sns.ui.main;

class DiscoverPageListener implements com.e.b_2 {
    final DiscoverFragment fragment;

    DiscoverPageListener(
            final DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Set before loadMore runs, so b() already reports true while that request is in progress.
        fragment.loading = true;
        fragment.loadMore();
    }

    @Override
    public boolean b() {
        return fragment.loading;
    }

    @Override
    public boolean c() {
        return fragment.allLoaded;
    }
}
