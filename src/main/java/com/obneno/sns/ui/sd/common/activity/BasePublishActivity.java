/*
 * Drives a create-or-edit form for an entity of type T, shared by subclasses that supply the
 * layout, the entity class and the final submit. onCreate wires the views, then runs the
 * subclass's initData, then initEntity, which fetches the entity when an "extra_id" extra is
 * present and otherwise offers a saved draft or builds a fresh instance. Text watchers, the image
 * picker and the intro switch all write into the shared entity field. Each time the entity
 * changes, refreshAmount reloads the farm amounts and switches the submit button between
 * submitting and a credit warning. Picking a scope round-trips through PublishOptionNewActivity
 * with request code 1001, and its result replaces the entity.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.api.ImageUploader;
import com.obneno.sns.cache.DraftCache;
import com.obneno.sns.model.FarmScopeAmount;
import com.obneno.sns.model.ISdNewEntity;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.common.ConfirmCallback;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.common.ExecuteCallback;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.NumberKeyboardHelper;
import com.obneno.sns.util.OnKeyboardShownListener;
import com.obneno.sns.util.OnTextChangedListener;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.util.TextViewHelper;
import com.obneno.sns.util.img_util.ImagePickerFragment;
import com.obneno.sns.util.img_util.image.PickedImage;
import com.obneno.sns.widget.CountEditText;
import com.obneno.sns.widget.PriceInputFilter;
import com.obneno.sns.widget.TitleInputFilter;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * T must match the class returned by getEntityClass, because drafts are stored and read under that
 * class and new instances are built from it.
 */
public abstract class BasePublishActivity<T extends ISdNewEntity> extends SwipeBackToolbarActivity {

    public EditText titleEdit;
    public CountEditText descriptionEdit;
    public LinearLayout imagesLayout;
    public SwitchCompat introSwitch;
    public LinearLayout priceLayout;
    public LinearLayout priceSelectLayout;
    public View hideView;
    public EditText priceEdit;
    public LinearLayout scopeLayout;
    public TextView scopeText;
    public Button submitButton;
    public ImagePickerFragment imageHelper;
    /**
     * Thumbnail size in pixels, computed in onCreate before initViews so that initImages can pass
     * it to the picker.
     */
    protected int imageSize;
    public ImageUploader imageUploader = new ImageUploader();
    public NumberKeyboardHelper keyboardHelper;
    /**
     * Stays null until the first farm-amount load finishes; refreshAmount reuses it to update the
     * button at once before reloading.
     */
    public FarmScopeAmount.Wrapper amountWrapper;
    /**
     * Replaced wholesale by populate, createNewEntity and the scope result; the form listeners
     * mutate whichever instance is current.
     */
    public T entity;
    /**
     * Null means create mode, which enables drafts and the draft menu; non-null means update mode
     * and locks an already-shared intro flag.
     */
    public String editId;

    /**
     * Returns false so the touch still reaches the EditText's own handling after the number
     * keyboard is attached.
     */
    private boolean onPriceTouch(final View v, final MotionEvent event) {
        keyboardHelper.attachTo(priceEdit);
        return false;
    }

    /**
     * In create mode the title gets a prefix plus getKindName and the draft check runs; in update
     * mode the form stays empty until fetchEntity emits and populate fills it.
     */
    private void initEntity() {
        final Intent intent = getIntent();
        editId = intent.getStringExtra("extra_id");
        if (editId == null) {
            setTitle("发布" + getKindName());
            showDraftDialog();
        } else {
            setTitle("更新" + getKindName());
            // Fetch errors only go to FlatHandler, so on failure entity stays null and the form is
            // left unfilled.
            RxSchedulers.applySchedulers(fetchEntity(editId))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Action1<T>() {
                        @Override
                        public void call(T entity) {
                            populate(entity);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            FlatHandler.handleError(throwable);
                        }
                    });
        }
    }

    /**
     * With a cached wrapper the button reflects the current entity immediately, for example right
     * after a scope change, and the network reload then replaces the wrapper.
     */
    private void refreshAmount() {
        if (amountWrapper != null) {
            updateSubmitButton(amountWrapper.isEnough(entity));
            showScope(amountWrapper);
        }
        RxSchedulers.applySchedulers(api.findFarmAmount())
                .subscribe(new Action1<List<FarmScopeAmount>>() {
                    @Override
                    public void call(List<FarmScopeAmount> list) {
                        onAmountLoaded(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FlatHandler.handleError(throwable);
                    }
                });
    }

    private void onAmountLoaded(final List<FarmScopeAmount> amounts) {
        amountWrapper = new FarmScopeAmount.Wrapper(amounts);
        updateSubmitButton(amountWrapper.isEnough(entity));
        showScope(amountWrapper);
    }

    public void showScope(final FarmScopeAmount.Wrapper wrapper) {
        // The scope value is used directly as an index into SCOPE_NAMES, so it must be within that
        // array's range; the wrapper argument is not read here.
        scopeText.setText(PublishOptionNewActivity.SCOPE_NAMES[entity.getScope()]);
        scopeText.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
    }

    /**
     * Replaces the click listener installed in initViews, so before the first amount load the
     * button submits through onPublishClick regardless of credit.
     */
    private void updateSubmitButton(final boolean enough) {
        if (enough) {
            submitButton.setText("发布");
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.md_white));
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmitClick(v);
                }
            });
        } else {
            submitButton.setText("信用不足");
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.md_grey_300));
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInsufficientCredit(v);
                }
            });
        }
    }

    private static void showInsufficientCredit(final View v) {
        AppUtils.showToastSafely("抱歉, 信用不足");
    }

    private void onSubmitClick(final View v) {
        submit();
    }

    private void submit() {
        // Checks run in a fixed order and stop at the first failure: exceeded length, empty title,
        // empty description, then missing tags; for example a description 12 characters over shows
        // the overflow message even if the title is also empty.
        final int count = descriptionEdit.getExceededCount();
        if (count > 0) {
            AppUtils.showToastSafely("字数超过限制 " + count + " 个字");
            descriptionEdit.getCountText().setText(String.format("字数超过限制 %s 个字", count));
        } else if (titleEdit.getText().toString().equals("")) {
            AppUtils.showToastSafely("请输入标题");
            titleEdit.setHintTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else if (descriptionEdit.getEditText().getText().toString().equals("")) {
            AppUtils.showToastSafely("请输入描述");
            descriptionEdit.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else if ((entity.getScope() == 0 || entity.getScope() == 1) && entity.getTagIds().size() == 0) {
            AppUtils.showToastSafely("请重新选择标签，或者可见范围");
            scopeText.setTextColor(ContextCompat.getColor(this, R.color.md_red_400));
        } else {
            submitEntity();
        }
    }

    /**
     * The class from getEntityClass is built by reflection, so it needs an accessible no-argument
     * constructor. The intro flag starts from the switch's current state.
     */
    public void createNewEntity() {
        try {
            entity = getEntityClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The entity starts from the switch's state rather than a stored value, and the listener
        // installed next keeps the two in sync without the edit-mode lock.
        if (introSwitch.isChecked()) {
            entity.setIs_intro(1);
        } else {
            entity.setIs_intro(0);
        }
        introSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onIntroChanged(buttonView, isChecked);
            }
        });
        // Scope 2 is the default for new entities, so a fresh form passes the tag check in submit
        // without tags.
        entity.setScope(2);
        scopeText.setText(PublishOptionNewActivity.SCOPE_NAMES[entity.getScope()]);
        // onEntityCreated runs after the default scope is set but before the amount refresh, so
        // subclasses can adjust fields the credit check depends on.
        onEntityCreated();
        refreshAmount();
    }

    private void onIntroChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            entity.setIs_intro(1);
        } else {
            entity.setIs_intro(0);
        }
    }

    /**
     * Used for fetched entities and loaded drafts; setting the text fields fires the title and
     * description watchers, which write the same values back into the entity.
     */
    public final void populate(final T entity) {
        this.entity = entity;
        titleEdit.setText(entity.getTitle());
        descriptionEdit.setText(entity.getDescription());
        if (!TextUtils.isEmpty(entity.getImgs())) {
            imageHelper.addPhotos(ImageUploader.mapStringToPicked(entity.getImgs()));
        }
        introSwitch.setChecked(entity.getIs_intro() == 1);
        // The flag is captured once here, so the lock in onIntroToggled depends on the loaded
        // value, not on later toggles.
        final boolean intro = this.entity.getIs_intro() == 1;
        introSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onIntroToggled(intro, buttonView, isChecked);
            }
        });
        scopeText.setText(PublishOptionNewActivity.SCOPE_NAMES[entity.getScope()]);
        refreshAmount();
        fillForm(entity);
    }

    // An entity that was already shared while editing may not be switched back to not shared
    private void onIntroToggled(final boolean intro, final CompoundButton buttonView, final boolean isChecked) {
        // Only applies in update mode; when locked, the switch is forced back on and the entity
        // keeps its value of 1.
        if (editId != null && intro) {
            AppUtils.showToastSafely("不能修改为不允许分享");
            introSwitch.setChecked(true);
        } else if (isChecked) {
            entity.setIs_intro(1);
        } else {
            entity.setIs_intro(0);
        }
    }

    private void setImages(final List<PickedImage> images) {
        // Each emission carries the full picked list, so the image string is rebuilt from every
        // mapped image each time rather than appended.
        final List<String> mapped = Stream.of(images).map(ImageMapper.getInstance()).collect(Collectors.<String>toList());
        entity.setImgs(Tag.convert(mapped));
    }

    /**
     * The watcher can fire while entity is still null, for example during an update fetch, and
     * such edits are dropped.
     */
    private void onTitleChanged(final String text) {
        if (entity != null) {
            entity.setTitle(text);
        }
    }

    private void setDescription(final String text) {
        if (entity != null) {
            entity.setDescription(text);
        }
    }

    /**
     * Confirming loads the draft into the form; cancelling goes through loadDraft, which deletes
     * the stored draft and starts a new entity.
     */
    private void showDraftDialog() {
        final ISdNewEntity draft = DraftCache.get(getEntityClass());
        if (draft != null) {
            DialogHelper.showConfirmCancelDialog(this,
                    "草稿: " +
                            draft.getTitle() +
                            "\n是否加载? " +
                            "\n(如果选取消将删除该草稿)",
                    new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            setEntity(draft);
                        }
                    },
                    new ExecuteCallback() {
                        @Override
                        public void execute() {
                            loadDraft();
                        }
                    });
        } else {
            createNewEntity();
        }
    }

    private void setEntity(final ISdNewEntity entity1) {
        // Unchecked cast; the draft is read under getEntityClass, the same key
        // onOptionsItemSelected stores under.
        entity = (T) entity1;
        populate(entity);
    }

    final void onScopeClick(final View v) {
        // The request code 1001 must match the check in onActivityResult.
        PublishOptionNewActivity.start(this, entity, 1001);
    }

    public abstract Class<T> getEntityClass();

    /**
     * Called at the end of populate so subclasses fill their own fields after the shared ones and
     * the amount refresh has started.
     */
    public abstract void fillForm(final T extra);

    public abstract void onEntityCreated();

    /**
     * Subscribed on a new thread by initEntity; the emitted entity goes straight to populate.
     */
    public abstract Observable<T> fetchEntity(final String id);

    /**
     * Reached only after submit's checks pass.
     */
    public abstract void submitEntity();

    public abstract String getKindName();

    final void onPublishClick(final View v) {
        submit();
    }

    final void hidePriceSelect(View v) {
        priceSelectLayout.setVisibility(View.GONE);
        collapsePanel();
    }

    /**
     * Other panels are closed first so only the price panel and the number keyboard are open, and
     * focus moves to the price field.
     */
    final void showPriceSelect(View v) {
        hideOtherPanels();
        keyboardHelper.attachTo(priceEdit);
        priceEdit.setFocusable(true);
        priceEdit.setFocusableInTouchMode(true);
        priceEdit.requestFocus();
        priceSelectLayout.setVisibility(View.VISIBLE);
    }

    public abstract void hideOtherPanels();

    public abstract void collapsePanel();

    private void initViews() {
        titleEdit = (EditText) findViewById(R.id.et_title);
        // Only the title view is null-checked; the views looked up after it are used without
        // checks.
        if (titleEdit != null) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new TitleInputFilter();
            titleEdit.setFilters(filters);
        }
        descriptionEdit = (CountEditText) findViewById(R.id.et_description);
        imagesLayout = (LinearLayout) findViewById(R.id.ll_images);
        introSwitch = (SwitchCompat) findViewById(R.id.switch_is_intro);
        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        priceSelectLayout = (LinearLayout) findViewById(R.id.ll_price_select);
        hideView = findViewById(R.id.view_hide);
        priceEdit = (EditText) findViewById(R.id.et_price);
        InputFilter[] filters2 = new InputFilter[1];
        filters2[0] = new PriceInputFilter();
        priceEdit.setFilters(filters2);
        scopeLayout = (LinearLayout) findViewById(R.id.ll_scope);
        scopeText = (TextView) findViewById(R.id.tv_scope);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // initPrice and initImages need the views found above, and initPrice ends by calling the
        // subclass's setupListeners.
        initPrice();
        initImages();
        scopeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScopeClick(v);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPublishClick(v);
            }
        });
    }

    private void initImages() {
        imageHelper = ImagePickerFragment.newInstance(R.id.ll_images, this, imageUploader, imageSize);
        // The picker is limited to five images.
        imageHelper.setMaxCount(5);
        imageHelper.getPhotosObservable().subscribe(new Action1<List<PickedImage>>() {
            @Override
            public void call(List<PickedImage> images) {
                setImages(images);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                FlatHandler.handleError(throwable);
            }
        });
    }

    private void initPrice() {
        keyboardHelper = new NumberKeyboardHelper(this, this);
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceSelect(v);
            }
        });
        keyboardHelper.setOnConfirmListener(new OnKeyboardShownListener() {
            @Override
            public void onKeyboardShown() {
                onReady();
            }
        });
        hideView.setOnClickListener(ForwardClickListener.create(this));
        priceSelectLayout.setOnClickListener(StaticClickListener.getInstance());
        keyboardHelper.setOnCancelListener(ActionCallback.create(this));
        priceEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onPriceTouch(v, event);
            }
        });
        setupListeners();
    }

    /**
     * Despite its name this discards the stored draft and starts a new entity.
     */
    final void loadDraft() {
        DraftCache.remove(getEntityClass());
        createNewEntity();
    }

    final void hidePriceSelectOnBack() {
        priceSelectLayout.setVisibility(View.GONE);
        collapsePanel();
    }

    public abstract void initData();

    public abstract void setupListeners();

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned parcel replaces the entity, so edits held only in the old instance are lost
        // unless the option screen carried them over.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            entity = (T) data.getParcelableExtra("extra_iscopeable");
            refreshAmount();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open price panel and only leaves the screen when that panel is
        // hidden.
        if (priceSelectLayout.getVisibility() == View.VISIBLE) {
            priceSelectLayout.setVisibility(View.GONE);
            collapsePanel();
        } else {
            super.onBackPressed();
        }
    }

    @LayoutRes
    public abstract int layoutId();

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);

        // The screen width minus 40dp, divided by 4.2; for example a 1080px width with 40dp as
        // 120px gives (1080 - 120) / 4.2 ≈ 228.6 before toPixelSize.
        imageSize = DensityUtil.toPixelSize(
                this, (float) ((DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 40.0F)) / 4.2));

        // initViews must run before initEntity because createNewEntity and populate use the intro
        // switch and the scope text.
        initViews();
        initData();
        initEntity();

        // The watchers are added after initEntity, but a fetch still in progress is filled in
        // later through populate.
        TextViewHelper.of(titleEdit).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                onTitleChanged(s);
            }
        });
        TextViewHelper.of(descriptionEdit.getEditText()).addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(String s) {
                setDescription(s);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The draft menu is shown only in create mode, so entities being updated cannot be saved
        // as drafts.
        if (editId == null) {
            getMenuInflater().inflate(R.menu.menu_draft, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_draft) {
            // Storing under the entity class keeps one draft per entity type, and a new save
            // replaces the previous one.
            DraftCache.put(getEntityClass(), entity);
            AppUtils.showToastSafely("已保存草稿");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static String getPicId(final PickedImage image) {
        // Assumes the picked image carries a String under "PIC_ID"; any other value type fails the
        // cast.
        return (String) image.extras.get("PIC_ID");
    }

    static void doNothing(final View v) {
    }

    /**
     * Called when the number keyboard's confirm listener fires, set up in initPrice.
     */
    public abstract void onReady();
}
