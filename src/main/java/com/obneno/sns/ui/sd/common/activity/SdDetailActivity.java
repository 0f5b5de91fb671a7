/*
 * Base screen for supply and demand details. onCreate inflates the subclass layout, binds the
 * views, configures the social block and loads the entity whose id is in the intent extra
 * "extra_id". Subclasses supply the request, kind, name, layout, detail binding, edit action, and
 * the delete and close requests. loadEntity pipes the request through small callback classes:
 * EntityBindAction calls bindEntity, ErrorNotifyAction reports failures, and ReloadAction calls
 * dismissPopup on completion. Delete and close go from the menu through a confirm dialog to the
 * request and, on success, set RESULT_OK and finish. The entity is reloaded on a new intent and on
 * an OK result from a launched activity.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.Buy;
import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.model.Product;
import com.obneno.sns.model.Project;
import com.obneno.sns.model.Serve;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.fragment.ScopeChooser;
import com.obneno.sns.ui.sd.common.block.CompanyBlock;
import com.obneno.sns.ui.sd.common.block.SdSocialBlock;
import com.obneno.sns.ui.sd.common.block.UserBlock;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.binding.ViewHolderCreator;

import rx.Observable;

/**
 * 供需详情的基类。
 */
public abstract class SdDetailActivity<T extends ISdEntity> extends SwipeBackToolbarActivity implements DelayedViewHost {


    /**
     * Builds the launch intent; "extra_id" is the key that readIdFromIntent and onNewIntent read
     * back, so both sides must keep the same key.
     */
    public static Intent createIntent(final Context context, final Class activityClass, final String id, final boolean isSelf) {
        final Intent intent = new Intent(context, activityClass);
        intent.putExtra("extra_id", id);
        intent.putExtra("is_self", isSelf);
        return intent;
    }


    /**
     * 加载实体的请求。
     */
    public abstract Observable<T> requestEntity(final String entityId);


    /**
     * Id of the entity on screen; set from the intent by readIdFromIntent and onNewIntent, and
     * used by edit, delete, close and reloads.
     */
    private String entityId;

    /**
     * Shows whether the entity belongs to a company (kind 1) or a person (kind 0); set in
     * bindEntity.
     */
    private TextView labelView;
    private LinearLayout companyLayout;

    /**
     * 推广标记。
     */
    private TextView spreadTag;

    /**
     * 匿名标记。
     */
    private TextView anonymousTag;

    /**
     * 推送标记。
     */
    private TextView pushTag;

    /**
     * 动态可见范围。
     */
    private TextView optionsView;

    /**
     * 展示关闭状态
     */
    private TextView closedView;

    /**
     * 当前实体实例。
     */
    private T entity;

    /**
     * 社交信息交互的控件组。
     */
    private SdSocialBlock socialBlock;

    /**
     * 已完成创建的标记。
     */
    private boolean created = false;

    /**
     * Kind code passed to the social block, the like request and the comment request.
     */
    public abstract int getKind();

    /**
     * Null until the first bindEntity call.
     */
    public T getEntity() {
        return entity;
    }

    /**
     * Reads the state field of the four known entity types; any other type counts as "1", which
     * bindEntity treats as open and so hides the closed label.
     */
    public String getState() {
        return entity instanceof Product ? ((Product) entity).state
                : entity instanceof Project ? ((Project) entity).state
                : entity instanceof Serve ? ((Serve) entity).state
                : entity instanceof Buy ? ((Buy) entity).state
                : "1";
    }

    public SdSocialBlock getSocialBlock() {
        return socialBlock;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result reloads, and only once onCreate has finished; for example, coming back
        // from an edit screen with RESULT_OK fetches the entity again.
        if (resultCode == RESULT_OK) {
            if (created) {
                loadEntity(entityId);
            }
        }
    }

    /**
     * 读取从 intent 中获取的 id。
     */
    public String readIdFromIntent() {
        // Reads from getIntent(), which onNewIntent replaces, so this returns the id of the latest
        // intent.
        entityId = getIntent().getStringExtra("extra_id");

        // A missing id shows a toast and finishes the activity, but the method still returns null
        // to its caller.
        if (null == entityId) {
            // getKindName() supplies the name used in this toast and in the title.
            AppUtils.showToastSafely(String.format("%s已不存在", getKindName()));

            finish();
        }

        return entityId;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout and the ButterKnife binding must come before initViews, which looks the views
        // up.
        setContentView(getDetailLayoutId());
        ButterKnife.bind(this);

        setTitle(String.format("%s详情", getKindName()));

        initViews();

        // initViews has already read the id once for the like request; this second read supplies
        // the load.
        loadEntity(readIdFromIntent());

        // Set last, so onActivityResult ignores results that arrive before the screen is set up.
        created = true;
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Before the entity loads it is null and the non-owner menu is used; bindEntity calls
        // invalidateOptionsMenu so this runs again and picks the owner menu when getIsOwn is true.
        if (entity != null && entity.getIsOwn()) {
            getMenuInflater().inflate(R.menu.menu_sd_view, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_sd_view_no_own, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // The new id replaces the intent, the like request and the shown entity, so what the screen
        // shows is what edit, delete, close, like and comment act on.
        entityId = intent.getStringExtra("extra_id");
        setIntent(intent);
        socialBlock.setInsertLike(api.like(getKind(), entityId));
        loadEntity(entityId);

        LogUtil.infoFormat("接收到来自通知的 intent：%s", entityId);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        boolean result = true;

        if (id == R.id.action_edit) {
            editEntity(entityId);
        } else if (id == R.id.action_share) {
            //获取分享的图片
            View contentView = findViewById(getDelayedViewId());
            // Renders the delayed content view to a bitmap, places it in the share template,
            // renders the template and shares that second image.
            View view = getLayoutInflater().inflate(R.layout.view_share, null);
            ((ImageView) view.findViewById(R.id.iv_share_content)).setImageBitmap(AppUtils.captureView(contentView));
            Bitmap bitmap = AppUtils.captureView(view);
            AppUtils.shareImage(this, bitmap);
        } else if (id == R.id.action_delete) {
            // Nothing is deleted until the user confirms; DeleteConfirmCallback then calls
            // deleteEntity.
            DialogHelper.showTitledConfirmDialog(this, "确认删除？", "删除后将无法恢复", DeleteConfirmCallback.create(this), null);
        } else if (id == R.id.action_close) {
            // Confirming runs CloseConfirmCallback, which reaches the private closeEntity through
            // dispatchCloseEntity.
            DialogHelper.showTitledConfirmDialog(this, "确认下架？", "下架后将只有自己才能看到，下架后将无法恢复", CloseConfirmCallback.create(this), null);
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }


    /**
     * 编辑标识符对应的实体信息。
     */
    public abstract void editEntity(final String entityId);

    /**
     * 实体类型的名称，用于标题和提示。
     */
    public abstract String getKindName();

    /**
     * 详情页布局的资源 id。
     */
    public abstract int getDetailLayoutId();

    /**
     * 加载实体信息。
     */
    public void loadEntity(final String entityId) {
        // Each emitted entity goes to bindEntity, an error goes to ErrorNotifyAction, and
        // completion goes to ReloadAction; bindEntity touches views, so emissions must arrive on
        // the main thread.
        RxSchedulers.applySchedulers(requestEntity(entityId))
                .subscribe(EntityBindAction.create(this), ErrorNotifyAction.getInstance(),
                        ReloadAction.create(this));
    }


    /**
     * Looks up the tag and option views and wires the social block; it reads the id from the
     * intent itself because it runs before loadEntity in onCreate.
     */
    public void initViews() {
        labelView = (TextView) findView(R.id.tv_user_label);
        companyLayout = (LinearLayout) findView(R.id.ll_company);
        spreadTag = (TextView) findView(R.id.tag_spread);
        anonymousTag = (TextView) findView(R.id.tag_anonymous);
        pushTag = (TextView) findView(R.id.tag_push);
        optionsView = (TextView) findView(R.id.tv_options);
        // Clears any drawables the layout set around the scope text.
        optionsView.setCompoundDrawables(null, null, null, null);

        // The social block is built over the whole content view, so its views may sit anywhere in
        // the layout.
        socialBlock = ViewHolderCreator.create(SdSocialBlock.class, findView(android.R.id.content));
        socialBlock.setKind(getKind());
        socialBlock.setInsertComment(CommentInsertListener.create(this));
        socialBlock.setInsertLike(api.like(getKind(), readIdFromIntent()));
        socialBlock.setLikeText("已赞", "赞");
        socialBlock.setLikeIcon(getString(R.string.font_like));
        closedView = (TextView) findViewById(R.id.tv_is_close);

        // Called after the shared setup, so subclasses can adjust what was configured above.
        bindSocialBlock(socialBlock);
    }


    /**
     * 设置社交信息交互控件组的信息。
     */
    public abstract void bindSocialBlock(final SdSocialBlock socialBlock);

    /**
     * 绑定用户的基本信息。
     */
    public void bindProfile(final T entity) {
        // A new UserBlock holder is created over ll_profile on each bind.
        ViewHolderCreator.create(UserBlock.class, (LinearLayout) findView(R.id.ll_profile)).bind(entity.getProfile());
    }

    /**
     * 绑定实体信息的显示。
     */
    public synchronized void bindEntity(final T entity) {
        // Stored first so that getState, getEntity and the menu rebuild all see the new entity.
        this.entity = entity;

        //  如果动态属于企业用户，默认显示企业信息
        if (entity.getKind() == 1) {
            // Kind 1 fills the company block and kind 0 hides it; any other kind leaves both the
            // block and the label as they were.
            ViewHolderCreator.create(CompanyBlock.class, (LinearLayout) findView(R.id.ll_company)).bind(entity.getCompany());
            labelView.setText("企业供应商");
        }

        if (entity.getKind() == 0) {
            companyLayout.setVisibility(View.GONE);
            labelView.setText("个人供应商");
        }

        if (this.entity.getIsOwn()) {
            // getScope indexes ScopeChooser.SCOPE_NAMES directly, so it must be within that
            // array's bounds.
            optionsView.setText(ScopeChooser.SCOPE_NAMES[this.entity.getScope()]);

            pushTag.setVisibility(entity.isPush() ? View.VISIBLE : View.GONE);
            anonymousTag.setVisibility(entity.isAnonymous() ? View.VISIBLE : View.GONE);
            spreadTag.setVisibility(entity.isSpread() ? View.VISIBLE : View.GONE);

            // State "0" shows 系统关闭, "2" shows 用户关闭, and "1" or null hides the label; for example,
            // a Serve with state "2" shows 用户关闭. Any other value leaves the label unchanged.
            if (getState() != null) {
                if (getState().equals("0")) {
                    closedView.setText("系统关闭");
                    closedView.setVisibility(View.VISIBLE);
                }
                if (getState().equals("1")) {
                    closedView.setVisibility(View.GONE);
                }
                if (getState().equals("2")) {
                    closedView.setText("用户关闭");
                    closedView.setVisibility(View.VISIBLE);
                }
            } else {
                closedView.setVisibility(View.GONE);
            }
        } else {
            //  隐藏“可见范围”
            View optionsLayout = findView(R.id.rl_options);
            if (optionsLayout != null) {
                optionsLayout.setVisibility(View.GONE);
            }
        }

        if (socialBlock != null) {
            socialBlock.bind(getEntity());
        }

        bindProfile(entity);

        bindDetail(entity);

        // Owners do not see the social footer; everyone else does.
        findView(R.id.rl_social_footer).setVisibility(this.entity.getIsOwn() ? View.GONE : View.VISIBLE);

        // Rebuilds the options menu so that ownership selects the right menu resource.
        invalidateOptionsMenu();
    }


    public abstract void bindDetail(final T entity);

    /**
     * 下架成功
     */
    private void onOffShelfSuccess(final Success success) {
        AppUtils.showToastSafely("下架成功");
        // RESULT_OK is set before finish so it reaches the activity that launched this one.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 供回调类调用的下架成功入口。
     */
    static void dispatchOffShelfSuccess(final SdDetailActivity activity, final Success success) {
        // These static, package-visible bridges let the callback classes reach private methods;
        // the activity argument must be non-null.
        activity.onOffShelfSuccess(success);
    }

    /**
     * 删除成功
     */
    private void onDeleteSuccess(final Success success) {
        AppUtils.showToastSafely("删除成功");

        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 供回调类调用的下架入口。
     */
    static void dispatchCloseEntity(final SdDetailActivity activity) {
        activity.closeEntity();
    }

    /**
     * 供回调类调用的删除成功入口。
     */
    static void dispatchDeleteSuccess(final SdDetailActivity activity, final Success success) {
        activity.onDeleteSuccess(success);
    }

    public abstract Observable<Success> deleteRequest(final String id);

    public abstract Observable<Success> closeRequest(final String id);

    final Observable insertComment(final String content) {
        // Reads the id from the current intent, which also resets entityId to that value.
        return api.insertComment(getKind(), readIdFromIntent(), content);
    }

    final void deleteEntity() {
        // Success goes through DeleteSuccessAction to onDeleteSuccess; failures go to
        // ErrorReportAction.
        RxSchedulers.applySchedulers(deleteRequest(entityId)).subscribe(DeleteSuccessAction.create(this), ErrorReportAction.getInstance());
    }

    private void closeEntity() {
        // Success goes through CloseSuccessAction to onOffShelfSuccess; failures go to
        // ErrorLogAction.
        RxSchedulers.applySchedulers(closeRequest(entityId)).subscribe(CloseSuccessAction.create(this), ErrorLogAction.getInstance());
    }

}
