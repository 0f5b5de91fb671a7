/*
 * Shows friends in a RecyclerView with a letter SideBar in one of two modes set by the
 * FriendListType argument: FRIEND uses FriendAdapter2 with a header of shortcut entries,
 * INTRO_FRIEND uses IntroFriendAdapter whose invite buttons show the selection text. onCreateView
 * reads the arguments, onViewCreated builds the adapter, and each onResume hands a refresh call to
 * partner. Friends pass through toIndexedFriends, which sorts them and marks where each letter
 * group starts, before refreshList replaces the adapter contents. A three-step guide over the
 * header entries runs once per class.
 */
package com.obneno.sns.ui.people.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.api.NoFreshData;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Friend;
import com.obneno.sns.ui.fragment.FragmentBuilder;
import com.obneno.sns.ui.fragment.RxFragment;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.people.activity.ContactsListActivity;
import com.obneno.sns.ui.people.activity.DiscoverMainActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.people.activity.PeopleSearchActivity;
import com.obneno.sns.ui.people.adapter.FriendAdapter2;
import com.obneno.sns.ui.people.adapter.IndexedFriend;
import com.obneno.sns.ui.people.adapter.IntroFriendAdapter;
import com.obneno.sns.ui.people.adapter.PeopleIntroHolder;
import com.obneno.sns.ui.tags.TagListActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ContactsMatcher;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.OnceRunner;
import com.obneno.sns.widget.SideBar;
import com.obneno.sns.widget.StringCallback;
import com.obneno.sns.widget.guide.GuideOffset;
import com.obneno.sns.widget.guide.GuideView;
import com.norbevex.commonadapter.library.adapter.WrapperAdapter;
import com.norbevex.sugar.Partner;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 通讯录界面的列表
 * ================================================
 */
public class PeopleListFragment extends RxFragment implements StringCallback {

    /**
     * onCreateView expects these values under ARG_FRIEND_TYPE and ARG_SELECTION, the keys that
     * putFriendType and putSelection write.
     */
    public static PeopleListFragment newInstance(FriendListType friendType, String selection) {
        return new FragmentBuilder()
                .configure(FriendTypeBundleConsumer.create(friendType))
                .configure(UserBundleConsumer.create(selection))
                .create(PeopleListFragment.class);
    }

    /**
     * 传入原始好友列表数据，将其转为业务级别的带首字符的好友列表数据<br/>
     */
    public static List<IndexedFriend> toIndexedFriends(List<Friend> friends) {
        // The same matcher both sorts the friends and supplies the sort keys whose first
        // characters become the index letters.
        ContactsMatcher matcher = ContactsMatcher.getInstance(App.getInstance());
        List<Friend> list = (List<Friend>) Stream.of(friends)
                .sorted(FriendComparator.create(matcher))
                .collect(Collectors.<Friend>toList());
        // 将 friends 转换为列表项数据
        List<IndexedFriend> friendList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The letter is the first character of the upper-cased sort key, so getSortKey must
            // return a non-empty string or substring throws.
            IndexedFriend indexedFriend = new IndexedFriend(list.get(i), matcher.getSortKey(list.get(i).real_name)
                    .toUpperCase()
                    .substring(0, 1));
            // Each friend's letter is compared with the previous entry's letter; the first friend
            // has none and is compared with null. For sorted letters L, Z, Z the isShowIndex flags
            // come out true, true, false.
            IndexedFriend last = ListUtils.getOrNull(friendList, friendList.size() - 1);
            String lastLetter = (last == null ? null : last.firstLetter);
            if (!AppUtils.equalsSafe(indexedFriend.firstLetter, lastLetter)) {
                indexedFriend.isShowIndex = true;
            }
            friendList.add(indexedFriend);
        }
        return friendList;
    }

    @Bind(R.id.lv_people)
    RecyclerView mRecyclerView;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.textViewDialog)
    TextView textViewDialog;

    /**
     * Holds a FriendAdapter2 or an IntroFriendAdapter; both implement SectionIndexer, which
     * onSelected relies on when it casts.
     */
    private WrapperAdapter<IndexedFriend, ?> adapter;
    private FriendListType friendType;
    private String selection;
    private Partner partner = Partner.build();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_people_list, container, false);
        ButterKnife.bind(this, view);

        // Read here because onViewCreated, which runs after onCreateView, chooses the adapter by
        // friendType.
        friendType = ((FriendListType) getArguments().getSerializable("ARG_FRIEND_TYPE"));
        selection = getArguments().getString("ARG_SELECTION");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume passes a new refresh call to partner; partner.before() is called at the end
        // of onViewCreated, which the lifecycle runs before onResume.
        partner.after(PeopleListRefreshCall.create(this));
    }

    /**
     * 初始化列表和侧边栏
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (friendType == FriendListType.FRIEND) {
            // 如果是真正的好友列表
            FriendAdapter2 friendAdapter = new FriendAdapter2(getActivity());
            friendAdapter.setOnItemClickListener(FriendItemAdapterClickListener.create(this));
            adapter = friendAdapter;
        } else if (friendType == FriendListType.INTRO_FRIEND) {
            // 如果是介绍通知列表
            IntroFriendAdapter introAdapter = new IntroFriendAdapter(getActivity());
            introAdapter.setOnBindListener(FriendItemBindListener.create(this));
            adapter = introAdapter;
        }
        mRecyclerView.setAdapter(adapter);

        // The side bar shows the touched letter in textViewDialog and reports it to onSelected.
        sideBar.setTextViewDialog(textViewDialog);
        sideBar.setOnLetterTouchedChangeListener(this);

        // 每个类仅执行一次
        OnceRunner.runOnce(getClass(), ShowGuidesTask.create(this));
        partner.before();
    }

    void openFriendProfile(int position, IndexedFriend friend) {
        FriendProfileActivity.start(getActivity(), friend.id);
    }

    void bindInviteButton(int position, IndexedFriend friend, PeopleIntroHolder viewHolder) {
        viewHolder.btn_invite.setText(selection);
        viewHolder.btn_invite.setOnClickListener(FriendItemClickListener.create(this, friend));
    }

    void onContactsClicked(View view) {
        // Once the flag is stored, the list opens at once; until then the user is asked first.
        if (Prefs.getBoolean(PrefKey.READ_CONTACT_PERMISSION, false)) {
            // 读取通讯录权限已授予
            ContactsListActivity.start(getActivity());
        } else {
            // 通讯录权限还未允许，提示用户是否授权
            DialogHelper.showMessageWithCancel(getString(R.string.prompt_read_contacts), ConfirmRefreshListener.create(this), ResetListener.getInstance());
        }
    }

    void finishWithFriend(IndexedFriend friend) {
        Intent intent = new Intent();
        // The caller receives the chosen friend's id under "user_id" with RESULT_OK, and the host
        // activity then finishes.
        intent.putExtra("user_id", friend.id);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    void confirmFriend(IndexedFriend friend, View view) {
        // The concatenation turns the selection into the message text, so a null selection appears
        // as the word null.
        DialogHelper.showConfirmDialog(getActivity(),
                "" + selection + "",
                FriendItemConfirmListener.create(this, friend));
    }

    static int compareByPinyin(ContactsMatcher matcher, Friend obj1, Friend obj2) {
        // String.compareTo orders by char codes and is case-sensitive, so upper-case keys sort
        // before lower-case ones.
        return matcher.getSortKey(obj1.real_name).compareTo(matcher.getSortKey(obj2.real_name));
    }

    final void loadFriends() {
        // Uses the cached friend query, giving the result to a success action and failures to an
        // error action.
        runTaskWithError(api.findFriendWithCache(), FriendsLoadedAction.create(this), ErrorLogAction.getInstance());
    }

    private View createHeaderView() {
        // A new header is inflated on every refresh; each of its four shortcut rows gets its own
        // click listener.
        View header = View.inflate(getActivity(), R.layout.item_people_header, null);
        header.findViewById(R.id.ll_tags).setOnClickListener(TagsClickListener.create(this));
        header.findViewById(R.id.ll_discover).setOnClickListener(DiscoverClickListener.create(this));
        header.findViewById(R.id.ll_friend_search).setOnClickListener(SearchClickListener.create(this));
        header.findViewById(R.id.ll_contact).setOnClickListener(ContactsClickListener.create(this));
        return header;
    }

    void onSearchClicked(View view) {
        PeopleSearchActivity.start(getActivity());
    }

    final void onTagsClicked(View view) {
        TagListActivity.start(getActivity());
    }

    void onDiscoverClicked(View view) {
        DiscoverMainActivity.start(getActivity());
    }

    final void allowContactsAndOpen() {
        // Setting READ_CONTACT_PERMISSION to true means a later onContactsClicked opens the
        // contact list without the prompt.
        Prefs.putBoolean(PrefKey.SKIP_MATCH_CONTACT, false);
        Prefs.putBoolean(PrefKey.READ_CONTACT_PERMISSION, true);
        ContactsListActivity.start(getActivity());
    }

    static void showNoLocalContactsMessage() {
        AppUtils.showToastSafely("\u62b1\u6b49\uff0c\u672c\u529f\u80fd\u4f9d\u8d56\u4e8e\u672c\u5730\u901a\u8baf\u5f55\u8bc6\u522b");
    }

    final void postShowGuides() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the post pushes showGuides to a later turn of that loop.
        new Handler().post(ShowGuidesRunnable.create(this));
    }

    static void putFriendType(FriendListType friendType, Bundle arguments) {
        arguments.putSerializable("ARG_FRIEND_TYPE", friendType);
    }

    static void putSelection(String selection, Bundle arguments) {
        arguments.putString("ARG_SELECTION", selection);
    }

    /**
     * 侧边栏字母触摸事件响应<br/>
     */
    @Override
    public void onSelected(String letter) {
        // The letter's char is passed as the section code that the adapters match against
        // firstLetter.
        int position = ((SectionIndexer) adapter).getPositionForSection(letter.charAt(0));
        if (position != -1) {
            // 滚动到传入的列表项数据位置，从而显示该列表项数据
            mRecyclerView.smoothScrollToPosition(friendType == FriendListType.FRIEND ? position + 1 : position);
        }
    }

    static void handleLoadError(Throwable throwable) {
        // NoFreshData is only logged; any other failure goes to the shared handler.
        if (throwable instanceof NoFreshData) {
            LogUtil.info("\u597d\u53cb\u5217\u8868\u6ca1\u6709\u65b0\u6570\u636e");
        } else {
            FlatHandler.handleError(throwable);
        }
    }

    void refreshList(List<Friend> friends) {
        // The old items are cleared before the new ones are added, and the header is set only
        // after the adapter has been notified.
        adapter.clear();
        List<IndexedFriend> friendList = toIndexedFriends(friends);
        adapter.addAll(friendList);
        adapter.notifyDataSetChanged();
        // 仅真正的好友列表显示 Header View，并且其 index 要跳过一个。
        if (friendType == FriendListType.FRIEND) adapter.setHeaderView(createHeaderView());
    }

    // 关闭当前引导并显示下一个引导
    static void showSecondGuide(GuideView current, GuideView next) {
        // Dismissing before showing keeps only one guide on screen at a time.
        current.dismiss();
        next.show();
    }

    // 关闭当前引导并显示下一个引导
    static void showThirdGuide(GuideView current, GuideView next) {
        current.dismiss();
        next.show();
    }

    // 引导内容放在目标区域下方
    static void positionDiscoverGuide(float marginX, float marginY, RectF rect, GuideOffset offset) {
        // Places the guide content just under the target: a rect at top 200 with height 80 gives
        // topMargin 280.
        offset.topMargin = rect.height() + rect.top;
    }

    static void positionTagsGuide(float marginX, float marginY, RectF rect, GuideOffset offset) {
        offset.topMargin = rect.height() + rect.top;
    }

    static void positionContactGuide(float marginX, float marginY, RectF rect, GuideOffset offset) {
        offset.topMargin = rect.height() + rect.top;
    }

    /** 依次显示“发现”、“标签”、“通讯录”引导 */
    final void showGuides() {
        // All three guides anchor on the activity's ll_main_root, and their targets are rows of
        // the header, so the header must be attached when this runs.
        GuideView guide1 = new GuideView(getActivity())
                .setAnchor(getActivity().findViewById(R.id.ll_main_root))
                .addGuide(R.id.ll_discover, R.layout.info_discover, ArrangeStartAction.getInstance());

        GuideView guide2 = new GuideView(getActivity())
                .setAnchor(getActivity().findViewById(R.id.ll_main_root))
                .addGuide(R.id.ll_tags, R.layout.info_tags, ArrangeGridAction.getInstance());

        GuideView guide3 = new GuideView(getActivity())
                .setAnchor(getActivity().findViewById(R.id.ll_main_root))
                .addGuide(R.id.ll_contact, R.layout.info_contact, ArrangeListAction.getInstance());

        // Guide 1's next step leads to guide 2 and guide 2's next step leads to guide 3; only
        // guide 1 is shown directly.
        guide1.setOnNextListener(DisplayPairAction.create(guide1, guide2));
        guide2.setOnNextListener(HidePairAction.create(guide2, guide3));
        guide1.show();
    }
}
