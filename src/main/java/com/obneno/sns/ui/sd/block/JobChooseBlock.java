/*
 * Fills the sp_company spinner with the user's current jobs and exposes selections as a stream of
 * job ids. initView starts with an empty adapter and loads the list from findUserCurrentWork
 * asynchronously, swapping it in when it arrives. It then builds mJobObservable, which callers get
 * from getJobObservable.
 */
package com.obneno.sns.ui.sd.block;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.util.ApiTransformer;
import com.obneno.sns.util.ContextBlock;
import com.obneno.sns.model.Job;

import java.util.ArrayList;

import rx.Observable;

public class JobChooseBlock extends ContextBlock<Context> {

    Observable<String> mJobObservable;

    public JobChooseBlock(View rootView, Context context) {
        super(rootView, context);
    }

    public static JobChooseBlock bind(View rootView, Context context) {
        return new JobChooseBlock(rootView, context);
    }

    @Override
    public void initView(View rootView, Context context) {

        Spinner spinner = (Spinner) getView(R.id.sp_company);

        // The adapter starts empty so the spinner can be shown before the request returns. The
        // success callback clears and refills it, and on error FlatHandler handles the failure and
        // the adapter stays empty.
        final ArrayAdapter<Job> adapter = new ArrayAdapter<>(context, R.layout.item_dropdown_1line, new ArrayList<Job>());
        spinner.setAdapter(adapter);

        ApiTransformer.transform(ApiFactory.getApi().findUserCurrentWork())
                .subscribe(list -> {
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }, e -> FlatHandler.handleError(e));

        // Emits the id of the job selected in the spinner
        mJobObservable = Observable.create(subscriber -> {
            // The listener is installed only when something subscribes, and each new subscriber
            // replaces it, so only the latest subscriber receives ids. The stream never completes.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    subscriber.onNext(adapter.getItem(position).id);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        });
    }

    public Observable<String> getJobObservable() {
        return mJobObservable;
    }

    @Override
    public int provideRootId() {
        return R.id.sp_company;
    }
}
