/*
 * Screen that hosts the company list: start launches it, and onCreate sets the container layout
 * and title and places CompanyListFragment into ll_container.
 */
package com.obneno.sns.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;

public class CompanyListActivity extends HomeUpToolbarActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CompanyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setTitle("企业列表");
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on first creation.
        if (savedInstanceState == null) {
            CompanyListFragment.newInstance(this, R.id.ll_container, 1001);
        }
    }
}
