/*
 * Builds a Fragment whose whole view is the layout resource id stored under "layoutid" in its
 * arguments.
 */
package com.obneno.sns.ui.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that only inflates the layout passed in its arguments.
 */
public class LayoutFragment extends Fragment {

    public static LayoutFragment newInstance(int layoutRes) {
        LayoutFragment fragment = new LayoutFragment();

        Bundle b = new Bundle();
        // This key must match the one onCreateView reads, or the lookup falls back to View.NO_ID.
        b.putInt("layoutid", layoutRes);

        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the view to the
        // container itself. The layout's root must be a ViewGroup, or the cast throws
        // ClassCastException.
        return (ViewGroup) inflater.inflate(getArguments().getInt("layoutid", View.NO_ID), container, false);
    }
}
