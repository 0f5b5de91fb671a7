/*
 * Fills a spinner with the user's current jobs, fetched from the API, and exposes the selected
 * job's id as an Observable. The adapter starts empty and is filled when the request returns. The
 * Observable only hooks into the spinner once something subscribes to it.
 */
package com.obneno.sns.ui.sd.common.block;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.Job;
import com.obneno.sns.util.RootViewHolder;
import com.obneno.sns.util.RxSchedulers;

import java.util.ArrayList;

import rx.Observable;

public class JobChooseBlock extends RootViewHolder<Context> {

    public static JobChooseBlock bind(View view, Context context) {
        return new JobChooseBlock(view, context);
    }

    public JobChooseBlock(View rootView, Context context) {
        super(rootView, context);
    }

    /**
     * Returns null until initView has assigned the field.
     */
    public Observable<String> getJobObservable() {
        return mJobObservable;
    }

    Observable<String> mJobObservable;

    @Override
    public int provideRootId() {
        // Same id as the spinner that initView looks up.
        return R.id.sp_company;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(View rootView, Context context) {
        final Spinner spinner = (Spinner) getView(R.id.sp_company);
        final ArrayAdapter<Job> adapter = new ArrayAdapter<>(context, R.layout.item_dropdown_1line, new ArrayList<>());
        spinner.setAdapter(adapter);

        // Each result replaces the whole list. Errors go to FlatHandler and leave the adapter as
        // it was.
        RxSchedulers.applySchedulers(ApiFactory.getApi().findUserCurrentWork()).subscribe(jobs -> {
            adapter.clear();
            adapter.addAll(jobs);
            adapter.notifyDataSetChanged();
        }, FlatHandler::handleError);

        // Emits the id of the job selected in the spinner
        mJobObservable = Observable.create((Observable.OnSubscribe<String>) subscriber -> spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each subscription installs this listener on the spinner and replaces any earlier
            // one, so only the latest subscriber receives ids. The position indexes the adapter's
            // current list.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subscriber.onNext(adapter.getItem(position).id);
            }

            // Clearing the selection emits nothing, so subscribers keep the last id they received.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }));

    }


}
