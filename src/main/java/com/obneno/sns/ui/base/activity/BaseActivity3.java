/*
 * Lets subclasses hide the toolbar or show a back button by overriding two hooks; by default the
 * toolbar shows and the back button does not.
 */
package com.obneno.sns.ui.base.activity;

import android.os.Bundle;
import android.view.View;

import com.obneno.sns.ui.base.LayoutActivity;

/**
 * Layout screen whose toolbar and back button are chosen by the subclass.
 */
public abstract class BaseActivity3 extends LayoutActivity {

    public boolean showsToolbar() {
        return true;
    }

    public boolean showsBackButton() {
        return false;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return showsBackButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showsToolbar is read once, during onCreate; results it gives later are not applied.
        if (!showsToolbar()) {
            toolbar.setVisibility(View.GONE);
        }
    }
}
