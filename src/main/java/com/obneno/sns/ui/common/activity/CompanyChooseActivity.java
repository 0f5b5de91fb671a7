/*
 * Lets the user search for a company by name and return one to the caller. onCreate sets up the
 * shared input layout, a divided list with a CompanyItemAdapter, and hands text changes and item
 * clicks to callback objects built from this activity. Searches need at least two characters, and
 * their results are kept only while the typed text is unchanged. A pick ends the screen with
 * RESULT_OK and the item in the company extra.
 */
package com.obneno.sns.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.main.CompanyItemAdapter;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.widget.ListDividerDecoration;

import java.util.List;

public class CompanyChooseActivity extends HomeUpToolbarActivity {
    @Bind(R.id.et_input)
    AppCompatEditText et_company;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * The caller receives the item in onActivityResult under request code 1000, which both start
     * overloads use.
     */
    void onCompanyPicked(int postion, CompanyItem it) {
        Intent intent = new Intent();
        intent.putExtra("company", it);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CompanyChooseActivity.class);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * This overload sends the result to the fragment's own onActivityResult rather than only to
     * the host activity's.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), CompanyChooseActivity.class);
        fragment.startActivityForResult(intent, 1000);
    }

    void searchCompanies(CompanyItemAdapter adapter, String it) {
        // Text shorter than two characters sends no request: "a" is ignored, while "ab" searches.
        if (it.length() >= 2) {
            String param = it;
            RxSchedulers.applySchedulers(api.searchCompany(param, 0, 10, false))
                    // Results for text that has since changed are dropped.
                    .filter(list -> it.equals(et_company.getText().toString()))
                    .subscribe(CompanyListAction.create(adapter, it), ErrorAction.getInstance());
        }
    }

    static void showResults(CompanyItemAdapter adapter, String it, List<CompanyItem> companies) {
        adapter.clearItems();
        // The typed text is appended as the last entry so it can be picked even when the server
        // finds nothing; this changes the passed list itself. For example, typing "ab" with
        // results [X, Y] shows X, Y, ab.
        companies.add(new CompanyItem(it, it));
        adapter.addItems(companies);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_choose);
        ButterKnife.bind(this);
        setTitle("选择公司");
        tv_title.setText("公司名称");
        et_company.setHint("请填写公司名称, 并在下方点击选择");
        CompanyItemAdapter adapter = new CompanyItemAdapter(this, false);
        recyclerView.addItemDecoration(new ListDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        final CompanyItemAdapter companytempAdapter = adapter;
        TextViewHelper.from(et_company).addTextChangedListener(CompanyChooseCallback.create(this, companytempAdapter));
        adapter.setItemClickListener(CompanyItemClickListener.create(this));
    }
}
