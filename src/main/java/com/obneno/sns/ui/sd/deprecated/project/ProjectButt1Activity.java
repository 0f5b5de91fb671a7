/*
 * Lists projects fetched from the api so that one can be picked and passed, along with a target id
 * from the starting intent, to ProjectButt2Activity. start puts the target id into the intent.
 * onCreate binds the views, sets up the list and loads the projects, which arrive through
 * showProjects or onError. The add row opens ProjectEditActivity. onActivityResult then reloads
 * the list after a successful edit (code 1001) or closes this screen after a successful submission
 * (code 1002).
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.sd.common.adapter.ResultAdapter;
import com.obneno.sns.util.RxSchedulers;

import java.util.List;

import rx.Observable;

public class ProjectButt1Activity extends HomeUpToolbarActivity implements DelayedViewHost {

    private ResultAdapter adapter;

    @Bind(R.id.recyclerView)
    RecyclerView rv_project;

    @Bind(R.id.tv_add)
    TextView tv_add;


    @Bind(R.id.ll_add)
    LinearLayout ll_add;

    /**
     * The target id is stored under ProjectButt2Activity's key so the extras can be forwarded
     * unchanged when a project is picked.
     */
    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, ProjectButt1Activity.class);
        intent.putExtra(ProjectButt2Activity.targetKey, targetId);
        context.startActivity(intent);
    }


    /**
     * Request code 1001 marks a return from the edit screen, and onActivityResult reloads the list
     * when it comes back with RESULT_OK.
     */
    void onAddClick(View view) {
        startActivityForResult(new Intent(this, ProjectEditActivity.class), 1001);
    }

    /**
     * Dismisses the popup just as showProjects does, so success and failure end in the same state.
     */
    void onError(Throwable throwable) {
        FlatHandler.handleError(throwable);
        dismissPopup();
    }

    /**
     * Copies every extra of this activity, including the target id, then adds the chosen project's
     * id as the source. Code 1002 lets onActivityResult close this screen once the next one
     * reports success.
     */
    void onProjectSelected(int position, SdCommon project) {
        Intent intent = new Intent(this, ProjectButt2Activity.class);
        intent.putExtras(getIntent().getExtras());
        intent.putExtra(ProjectButt2Activity.sourceKey, project.id);
        startActivityForResult(intent, 1002);
    }

    /**
     * Clears before adding, so a reload after code 1001 replaces the rows instead of duplicating
     * them.
     */
    void showProjects(List<SdCommon> projects) {
        adapter.clearItems();
        adapter.addItems(projects);
        adapter.notifyDataSetChanged();
        dismissPopup();
    }

    @Override
    public int getDelayedViewId() {
        return R.id.recyclerView;
    }

    public void loadProjects() {
        // Calls the api with null, 0 and Integer.MAX_VALUE. Results go to showProjects and errors
        // go to onError.
        Observable<List<SdCommon>> projectObservable = api.findProjectByUser(null, 0, Integer.MAX_VALUE);
        RxSchedulers.applySchedulers(projectObservable).subscribe(this::showProjects, this::onError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored for both request codes, which leaves the list
        // and the screen as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                loadProjects();
            }
            if (requestCode == 1002) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ButterKnife.bind(this);
        setTitle("请选择要对接的项目");
        tv_add.setText("添加新的项目");
        adapter = new ResultAdapter(this);
        // Item clicks are handled by the listener that ButtResultHandler creates for this
        // activity.
        adapter.setItemClickListener(ButtResultHandler.create(this));
        rv_project.setLayoutManager(new LinearLayoutManager(this));
        rv_project.setAdapter(adapter);
        ll_add.setOnClickListener(this::onAddClick);
        // Runs after the adapter is created and attached, because showProjects writes into that
        // adapter.
        loadProjects();
    }
}
