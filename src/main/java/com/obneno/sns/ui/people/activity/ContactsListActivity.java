/*
 * Lists device contacts the user can invite. It sends newly found phone numbers to the server for
 * matching, then loads the user's friends and reads the phone contacts. Contacts that are friends,
 * that match the user's own number or that fail the phone rule are dropped. The rest are sorted by
 * the first letter of their pinyin and shown. A SideBar letter touch reaches onSelected, which
 * jumps the list to that letter's section. loadContacts creates a new adapter on each call, and
 * showContacts and onSelected both use that adapter.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.model.Phone;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.people.adapter.InviteContactAdapter;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ContactUtils;
import com.obneno.sns.util.ContactsMatcher;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.RegexRules;
import com.obneno.sns.widget.SideBar;
import com.obneno.sns.widget.StringCallback;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 联系人列表
 */
public class ContactsListActivity extends HomeUpToolbarActivity implements StringCallback {

    /**
     * These package-private fields are assigned by the generated ContactsListActivity$$ViewBinder
     * during ButterKnife.bind, so their names and types must match it.
     */
    @Bind(R.id.lv_contacts)
    ListView lv_contacts;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.textViewDialog)
    TextView textViewDialog;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.ll_prompt)
    LinearLayout ll_prompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        // Must come after setContentView, because binding looks views up in the inflated layout.
        // The sideBar calls below need the bound fields.
        ButterKnife.bind(this);
        setTitle("邀请好友");
        sideBar.setTextViewDialog(textViewDialog);
        // Passes this activity as the StringCallback, so each touched letter arrives in
        // onSelected.
        sideBar.setOnLetterTouchedChangeListener(this);

        List<Phone> phones = ContactUtils.getNewPhones();
        // The popup stays open until dismissPopup runs, which happens in showContacts and in
        // onMatchError.
        showPopupMessage("正在匹配(可能需要1~2分钟，请不要退出)");
        LogUtil.infoFormat("检测到 %s 个新联系人", phones.size());
        // The same phone list is also given to the success handler, next to the match result.
        subscribeWithError(
                api.matchContact(phones),
                ContactsSuccessHandler.create(this, phones),
                ErrorHandler.create(this)
        );
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsListActivity.class));
    }

    /**
     * loadContacts only starts an asynchronous request, so the database insert runs without
     * waiting for it. ConflictAlgorithm.Replace makes a row that conflicts with an existing one
     * replace it instead of failing the insert.
     */
    void insertContacts(List list, Success success) {
        LogUtil.info("通讯录匹配完成，准备请求好友数据");
        loadContacts();
        App.getDb().insert(list, ConflictAlgorithm.Replace);
    }

    /**
     * Compares the one-letter uppercase firstLetter strings, so contacts group by letter in char
     * order. firstLetter must already be set by assignFirstLetter, or compareTo throws
     * NullPointerException.
     */
    static int compareByFirstLetter(LocalContact first, LocalContact second) {
        return first.firstLetter.compareTo(second.firstLetter);
    }

    /**
     * Takes the first character of the upper-cased pinyin of the name. For example, if toPinyin
     * returns "zhang", firstLetter becomes "Z". An empty pinyin result throws at charAt(0). The
     * same object is changed and returned, so the method can serve as a map step.
     */
    static LocalContact assignFirstLetter(ContactsMatcher matcher, LocalContact localContact) {
        localContact.firstLetter = String.valueOf(matcher.toPinyin(localContact.name).toUpperCase().charAt(0));
        return localContact;
    }

    /**
     * Reports the error and then closes the matching popup that onCreate opened.
     */
    void onMatchError(Throwable throwable) {
        handleError(throwable);
        dismissPopup();
    }

    private void loadContacts() {
        // A fresh adapter replaces any earlier one each time contacts are loaded.
        adapter = new InviteContactAdapter(this);
        lv_contacts.setAdapter(adapter);
        // The friend list goes through two map steps and then a flatMap into the final contact
        // list. Subscription is moved off the main thread, and results are observed on the main
        // thread so the list and adapter can be touched.
        api.findFriend()
                .subscribeOn(Schedulers.newThread())
                .map(FriendPhonesTransformer.create(this))
                .map(LocalContactsTransformer.create(this))
                .flatMap(PrepareContactsTransformer.create(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ContactListAction.create(this),
                        ContactsErrorAction.create(this),
                        ContactsRefreshAction.create(this)
                );
    }

    /**
     * Creates one ContactsMatcher per call and maps each item through ContactMapper. It then sorts
     * with ContactComparator and collects into a new list.
     */
    final List sortContacts(List list) {
        final ContactsMatcher matcher = ContactsMatcher.create(this);
        return (List) Stream.of(list)
                .map(ContactMapper.create(matcher))
                .sorted(ContactComparator.getInstance())
                .collect(Collectors.toList());
    }

    /**
     * Parses friend.id as base 16 and returns it as decimal text; for example, "ff" becomes "255".
     * A null id, a non-hex id or a value above Long.MAX_VALUE throws NumberFormatException.
     */
    public String hexIdToDecimal(Friend friend) {
        return String.valueOf(Long.parseLong(friend.id, 16));
    }

    /**
     * Shows a fixed toast that asks the user to go back and reopen the screen later, and logs the
     * throwable.
     */
    public void handleError(Throwable throwable) {
        AppUtils.showToastSafely("发生了错误，请尝试返回稍等片刻重新打开");
        LogUtil.exception(throwable);
    }

    private InviteContactAdapter adapter;

    /**
     * Clears the adapter before adding the new list, so repeated calls do not pile up entries. It
     * also closes the matching popup.
     */
    public void showContacts(List<LocalContact> contacts) {
        dismissPopup();
        adapter.clearItems();
        adapter.addItems(contacts);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps the list in a one-item Observable and maps it through SortContactsTransformer. The
     * mapping runs on whatever thread subscribes to it.
     */
    public Observable<List<LocalContact>> prepareContacts(List<LocalContact> contacts) {
        return Observable.just(contacts)
                .map(SortContactsTransformer.create(this));
    }

    /**
     * Each phone row becomes a LocalContact with a normalized number. A contact with several
     * numbers can give several entries. friendPhones is searched linearly for every row.
     */
    public List<LocalContact> queryLocalContacts(List<String> friendPhones) {
        // Only rows with a phone number are returned, ordered by the alternative sort key. Columns
        // are read by position (1 is CONTACT_ID, 2 is DISPLAY_NAME, 3 is NUMBER), so the
        // projection order must not change.
        Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.Phone._ID,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "=1",
                null,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_ALTERNATIVE
        );
        ArrayList<LocalContact> localContactList = new ArrayList<>();
        String selfPhone = Prefs.getPhone();
        // A null cursor skips the loop, and the method returns an empty list.
        for (; cursor != null && cursor.moveToNext(); ) {
            LocalContact localContact = new LocalContact();
            localContact.contactId = cursor.getLong(1);
            localContact.name = cursor.getString(2);
            localContact.phone = ContactUtils.normalizePhone(cursor.getString(3));
            // Numbers already in the friend list are not offered as invite candidates.
            if (friendPhones.contains(localContact.phone)) {
                continue;
            }
            // Matches only when the saved phone equals the normalized number text exactly. A null
            // saved phone would throw here.
            if (selfPhone.equals(localContact.phone)) {
                continue;
            }
            // Only numbers that pass RegexRules.phoneRule are kept.
            if (RegexRules.phoneRule.validate(localContact.phone, false)) {
                localContactList.add(localContact);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return localContactList;
    }

    @Override
    public void onSelected(String key) {
        // Only the first character of key is used as the section. When the adapter returns -1 the
        // list is not moved, and an empty key throws at charAt(0).
        int position = adapter.getPositionForSection(key.charAt(0));
        if (position != -1) {
            lv_contacts.setSelection(position);
        }
    }

    /**
     * Returns one string per friend, in order, from ContactsFriendMapper. The unchecked cast
     * relies on that mapper producing Strings.
     */
    public List<String> getFriendPhones(List<Friend> friendList) {
        return (List<String>) Stream.of(friendList)
                .map(ContactsFriendMapper.create(this))
                .collect(Collectors.toList());
    }
}
