/*
 * Shows one news article. start packs two ids into the intent, and onCreate reads them and fetches
 * the article through api. showNews then fills in the title, date, hit count and web content, and
 * attaches a social block whose share button posts the title and url. The fetched article is kept
 * in newsContent, which shareNews and the open-in-browser menu item read. Before the fetch
 * completes it is null, and the menu item then does nothing.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.NewsContent;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.block.SimpleSocialBlock;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.binding.ViewHolderCreator;

public class NewsContentActivity extends HomeUpToolbarActivity implements DelayedViewHost {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.tv_title) TextView tv_title;
    @Bind(R.id.tv_date) TextView tv_date;
    @Bind(R.id.tv_hit) TextView tv_hit;

    @Bind(R.id.tv_content) WebView tv_content;
    /**
     * Null until showNews runs; the menu handler checks for that.
     */
    private NewsContent newsContent;

    /**
     * newsId is required and onCreate closes the screen without it, while newsId2 may be null and
     * is forwarded to the api call as it is.
     */
    public static void start(Context context, String newsId, String newsId2) {
        Intent intent = new Intent(context, NewsContentActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_id2", newsId2);
        context.startActivity(intent);
    }

    @Override
    public int getDelayedViewId() {
        return R.id.scrollView;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_content);
        ButterKnife.bind(this);
        String newsId = getIntent().getStringExtra("news_id");
        String newsId2 = getIntent().getStringExtra("news_id2");
        // Without the primary id there is nothing to fetch, so the screen closes before any
        // request is made.
        if (newsId == null) {
            finish();
            return;
        }
        // On error only FlatHandler runs, and the views keep their layout defaults.
        RxSchedulers.applySchedulers(api.findNewsContent(newsId, newsId2))
                .subscribe(o -> showNews(o), o -> FlatHandler.handleError(o));
    }

    public void showNews(final NewsContent news) {
        newsContent = news;
        tv_title.setText(news.title);
        // the content marks tags with square brackets; turn them into HTML angle brackets
        tv_content.loadDataWithBaseURL("", AppUtils.wrapHtml(news.content)
                .replaceAll("\\[", "<")
                .replaceAll("\\]", ">"), "text/html", "UTF-8", "");
        // news.at must be a decimal number string; anything else makes Long.parseLong throw here,
        // after the title and content have already been set.
        tv_date.setText(DateUtils.formatDate(Long.parseLong(news.at), "-"));
        tv_hit.setText(String.valueOf(news.hits));
        dismissPopup();

        // The social block is created on the activity's root content view and bound to the same
        // article that was just displayed.
        SimpleSocialBlock socialBlock = ViewHolderCreator.create(SimpleSocialBlock.class, findViewById(android.R.id.content));
        socialBlock.setOnShareClick(NewsContentActivity.this::shareNews);
        socialBlock.bind(news);
    }

    final void shareNews() {
        // Reads newsContent, so it relies on showNews having run; the title and url are joined
        // with one space.
        AppUtils.shareText(newsContent.title + " " + newsContent.url);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_open_in_browser, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_open_in_browser) {
            if (newsContent != null && newsContent.url != null) {
                AppUtils.openUrl(newsContent.url);
            }
        }
        // Every item, open-in-browser included, is also passed to the superclass handler, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

}
