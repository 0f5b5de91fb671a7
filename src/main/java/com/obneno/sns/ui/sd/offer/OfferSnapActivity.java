/*
 * Screen that shows a stored snapshot of an offer, fetched by its id. start puts the id into the
 * intent. onCreate binds the views, then either finishes on a blank id or subscribes to
 * api.offerSnap, and OfferSnapBindAction passes the result to bindSnap. bindSnap fills the views
 * from the snapshot and attaches click listeners that call back into openIm and openOfferDetail.
 */
package com.obneno.sns.ui.sd.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.OfferSnap;
import com.obneno.sns.model.Relation;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.sd.common.adapter.holder.DetailImageHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.widget.BottomSpaceDecoration;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.Locale;

public class OfferSnapActivity extends SwipeBackToolbarActivity implements DelayedViewHost {
    /**
     * The extra key "snapId" must match the one read in onCreate.
     */
    public static void start(Context context, String snapId) {
        Intent starter = new Intent(context, OfferSnapActivity.class);
        starter.putExtra("snapId", snapId);
        context.startActivity(starter);
    }

    @Bind(R.id.img_avatar)
    SimpleDraweeView img_avatar;
    @Bind(R.id.img_v)
    ImageView img_v;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_relation)
    TextView tv_relation;
    @Bind(R.id.tv_job)
    TextView tv_job;
    @Bind(R.id.tv_im)
    TextView tv_im;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.ll_price)
    LinearLayout ll_price;
    @Bind(R.id.expandable_text)
    TextView expandable_text;
    @Bind(R.id.expand_collapse)
    ImageButton expand_collapse;
    @Bind(R.id.tv_description)
    ExpandableTextView tv_description;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.ll_footer)
    LinearLayout ll_footer;
    @Bind(R.id.img_list)
    RecyclerView img_list;
    @Bind(R.id.container)
    ScrollView container;
    @Bind(R.id.ll_404)
    LinearLayout ll_404;
    @Bind(R.id.buttonView)
    Button buttonView;
    @Bind(R.id.buttonContainer)
    LinearLayout buttonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_snap);
        // Must follow setContentView, because binding looks up the ids in the inflated layout.
        ButterKnife.bind(this);

        String snapId = getIntent().getStringExtra("snapId");
        // A null or empty id shows a toast and closes the screen without sending any request.
        if (TextUtils.isEmpty(snapId)) {
            AppUtils.showToastSafely("快照不存在");
            finish();
        } else {
            // The snapshot reaches the UI only through OfferSnapBindAction, which casts each
            // emitted item and calls bindSnap.
            subscribe2(api.offerSnap(snapId), OfferSnapBindAction.create(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns the id of the ScrollView bound as container, as the DelayedViewHost contract
     * requires.
     */
    @Override
    public int getDelayedViewId() {
        return R.id.container;
    }

    /**
     * Images arrive as one ';'-separated string. "a.jpg;b.jpg" gives two rows, while null or empty
     * leaves the adapter empty but the list still configured.
     */
    private void setupImageList(RecyclerView list, String imgs) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setHasFixedSize(true);
        list.addItemDecoration(new BottomSpaceDecoration(DensityUtil.dpToPx(this, 8.0F)));
        // Turned off so the list does not take part in nested scrolling inside the outer
        // ScrollView.
        list.setNestedScrollingEnabled(false);
        CommonAdapter<String, DetailImageHolder> adapter = new CommonAdapter<>(this, DetailImageHolder.class);
        list.setAdapter(adapter);
        if (!TextUtils.isEmpty(imgs)) {
            adapter.addAll(ListUtils.toList(imgs.split(";")));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached from OfferSnapDetailClickListener, which bindSnap attaches only when offer_id is
     * non-empty.
     */
    final void openOfferDetail(OfferSnap snap, View view) {
        OfferDetailActivity.start(this, snap.offer_id);
    }

    final void openIm(OfferSnap snap, View view) {
        IMChatActivity.start(this, snap.im_id);
    }

    void bindSnap(OfferSnap snap) {
        dismissPopup();
        // Formats with the device locale, so 12.5 shows as "￥12.50", and some locales use a comma
        // as the decimal separator.
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", snap.price));
        tv_im.setOnClickListener(OfferSnapImClickListener.create(this, snap));
        // A unit of "hour" is shown as "/hour", in its own view beside the price.
        tv_unit.setText(String.format("/%s", snap.unit));
        img_avatar.setImageURI(AppUtils.getImageUri(false, snap.avatar_id));
        // INVISIBLE rather than GONE keeps the badge's space in the layout; only is_audit == 1
        // shows it.
        img_v.setVisibility(snap.is_audit == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_name.setText(snap.real_name);
        tv_relation.setText(Relation.getName(snap.relation));
        tv_job.setText(snap.job);
        // Title and description are joined with one space into the single expandable text.
        tv_description.setText(String.format("%s %s", snap.title, snap.description));
        tv_time.setText(DateUtils.format(snap.create_at));

        // distance is printed as stored, so 3.5 gives the city name followed by "3.5 km".
        tv_location.setText(String.format("%s %s km", City.name(snap.city), snap.distance));
        setupImageList(img_list, snap.imgs);

        // A blank offer_id is treated as a deleted offer: the button gets the deleted text and is
        // disabled, and no listener is set on this path.
        if (TextUtils.isEmpty(snap.offer_id)) {
            buttonView.setText("该详情已被删除");
            buttonView.setEnabled(false);
        } else {
            buttonView.setText("查看详情");
            buttonView.setOnClickListener(OfferSnapDetailClickListener.create(this, snap));
            buttonView.setEnabled(true);
        }
    }
}
