/*
 * Fragment that inflates the contact match layout, binds its description text, progress bar and
 * progress text, and registers with the app EventBus while its view exists.
 */
package com.obneno.sns.ui.people.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.ui.fragment.RxFragment;

public class ContactMatchFragment extends RxFragment {

    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tv_progress)
    TextView tv_progress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_contact, container, false);
        ButterKnife.bind(this, view);
        // Registration is tied to the view's lifetime: it happens after binding, and onDestroyView
        // undoes it, so any bus events arrive only while the bound views are set.
        EventBus.getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unregistering here pairs with the register in onCreateView; if it were skipped, the bus
        // would keep a reference to the destroyed fragment.
        EventBus.getBus().unregister(this);
    }
}
