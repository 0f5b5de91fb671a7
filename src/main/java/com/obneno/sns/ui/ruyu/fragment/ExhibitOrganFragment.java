/*
 * Inflates the organiser layout and binds its five text views, setting no text on them. Apart from
 * that, it registers with the event bus in onCreate and unregisters in onDestroyView.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.ui.fragment.RxFragment;

public class ExhibitOrganFragment extends RxFragment {
    @Bind(R.id.tv_m_organ_name)
    TextView tv_m_organ_name;
    @Bind(R.id.tv_m_organ_contact)
    TextView tv_m_organ_contact;
    @Bind(R.id.tv_m_organ_desc)
    TextView tv_m_organ_desc;
    @Bind(R.id.tv_organ_name)
    TextView tv_organ_name;
    @Bind(R.id.tv_co_organ_name)
    TextView tv_co_organ_name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibition_content_organ, container, false);
        // The fields refer to this freshly inflated layout until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the five view fields are null and must not be used.
        ButterKnife.unbind(this);
        EventBus.getBus().unregister(this);
    }
}
