/*
 * Lists news filtered by industry and media. Top-level industries fill the industry dropdown. A
 * background lookup finds the parent of the user's industry, preselects its title and loads its
 * media. After that, choosing an industry reloads the media dropdown, and choosing a media builds
 * a NewsFragment for that media id in the container. mediaAdapter is replaced in
 * onIndustrySelected and refilled in place by bindMedia.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.Media;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.ruyu.fragment.NewsFragment;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.util.RxSchedulers;
import com.norbevex.dropdownmenu.ArrayDropdownAdapter;
import com.norbevex.dropdownmenu.DropdownMenu;
import com.norbevex.dropdownmenu.MenuManager;

import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class NewsListActivity extends LayoutActivity {

    @Bind(R.id.dm_industry) DropdownMenu dm_industry;
    @Bind(R.id.dm_media) DropdownMenu dm_media;
    @Bind(R.id.ll_container) LinearLayout ll_container;

    /**
     * Created in onIndustrySelected; bindMedia clears and refills it with each media response.
     */
    private ArrayDropdownAdapter mediaAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_news;
    }

    @Override
    public boolean isHomeUpEnabled() { return true; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("新闻资讯");
        initViews();
        // The call with a null media id runs only on first creation, not when the activity is
        // restored from saved state.
        if (savedInstanceState == null) {
            NewsFragment.newInstance(this, R.id.ll_container, null);
        }
    }

    private void initViews() {
        // Only top-level industries, those whose parent column is 0; their order fixes the
        // dropdown positions that onIndustryItemSelected indexes by.
        List<Industry> list = RawDataImporter.queryWhere(Industry.class, "parent=?", 0);
        ArrayDropdownAdapter adapter = new ArrayDropdownAdapter(this, R.layout.item_dropdown_1line,
                Stream.of(list)
                        .map(NewsListActivity::getIndustryName)
                        .collect(Collectors.toList()));
        dm_industry.setAdapter(adapter);
        // On failure the handler still runs with null, so the media adapter and the industry item
        // listener get installed even when the user's industry cannot be found.
        RxSchedulers.applySchedulers(createIndustryObservable()).subscribe(o -> onIndustrySelected(list, o), t -> {
            FlatHandler.handleError(t);
            onIndustrySelected(list, null);
        });
        MenuManager.group(dm_industry, dm_media);
    }

    private Observable<Industry> createIndustryObservable() {
        // Observable.create runs loadIndustryChain on each subscription, so the cache read and any
        // blocking user fetch happen on the thread the applied schedulers subscribe on.
        return Observable.create(subscriber -> loadIndustryChain(subscriber));
    }

    private static String getIndustryName(Industry item) {
        return item.name;
    }

    // emits the parent industry of the current user's industry, or null when it is unknown
    private void loadIndustryChain(Subscriber<? super Industry> subscriber) {
        User user = CacheStore.readCache(User.class, CacheKey.USER_SELF);
        // Falls back to a network fetch keyed by the stored phone value; toBlocking().first()
        // holds the subscribing thread until the first user arrives.
        if (user == null) {
            user = api.findUser(Prefs.getPhoneUpper()).toBlocking().first();
        }
        Industry industry = RawDataImporter.findById(Industry.class, user.industry);
        // No matching industry record: emitting null lets the caller set up an empty media
        // dropdown without a preselected title.
        if (industry == null) {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }
        // The user's industry is lifted to its parent to match the top-level entries in the
        // dropdown; for a user in a sub-industry under X, X is preselected. A missing parent makes
        // findById return null, which is emitted the same way.
        Industry first = RawDataImporter.findById(Industry.class, industry.parent);
        subscriber.onNext(first);
        subscriber.onCompleted();
    }

    private void onIndustrySelected(List list, Industry industry) {
        // With null, the title is left as it was and no media request is made; only the empty
        // adapter and the listener are set.
        if (industry != null) {
            dm_industry.setTitle(industry.name);
            loadMedia(industry.id);
        }
        // A fresh, empty adapter replaces any earlier one; the media response from loadMedia is
        // bound asynchronously into whichever adapter the field holds when it arrives.
        mediaAdapter = new ArrayDropdownAdapter(this, R.layout.item_dropdown_1line);
        dm_media.setAdapter(mediaAdapter);
        // The listener captures the top-level list so that a clicked position maps back to its
        // Industry.
        dm_industry.setOnItemClickListener((parent, view, position, id) -> onIndustryItemSelected(list, parent, view, position, id));
    }

    final void onIndustryItemSelected(List list, AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list the adapter was built from, so both must keep the same order.
        Industry item = (Industry) list.get(position);
        loadMedia(item.id);
    }

    public void loadMedia(String id) {
        // Errors are reported through FlatHandler and leave the media dropdown as it was.
        RxSchedulers.applySchedulers(api.findMedia(id))
                .subscribe(o -> bindMedia(o), t -> FlatHandler.handleError(t));
    }

    private void bindMedia(List list) {
        // Replaces the previous entries instead of appending, then notifies the adapter so the
        // dropdown redraws.
        mediaAdapter.clear();
        mediaAdapter.addAll((Collection) Stream.of(list)
                .map(o -> getMediaName((Media) o))
                .collect(Collectors.toList()));
        mediaAdapter.notifyDataSetChanged();
        // The listener is rebound with this response's list so that positions match the names just
        // added.
        dm_media.setOnItemClickListener((parent, view, position, id) -> onMediaItemSelected(list, parent, view, position, id));
    }

    private static String getMediaName(Media item) {
        return item.displayName;
    }

    private void onMediaItemSelected(List list, AdapterView<?> parent, View view, int position, long id) {
        // Empties the container before the NewsFragment for the chosen media id is created in it.
        ll_container.removeAllViews();
        Media item = (Media) list.get(position);
        NewsFragment.newInstance(this, R.id.ll_container, item.id);
    }

}
