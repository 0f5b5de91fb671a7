/*
 * Reads phone numbers from the Android contacts provider, normalizes each with normalizePhone and
 * keeps only those that pass RegexRules.phoneRule. readPhones returns plain name and number pairs.
 * readContacts also keeps the contact id and content URI, then tags each entry with an upper-case
 * first letter from ContactsMatcher and sorts by it. getNewPhones narrows readPhones to numbers
 * that have no stored Phone row yet. Each matching phone row becomes its own entry, so a contact
 * with two numbers appears twice.
 */
package com.obneno.sns.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.app.App;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.model.Phone;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {

    /**
     * 移除 +86、空格和横线
     */
    public static String normalizePhone(String phone) {
        // Only a leading +86 is removed, and only once, while spaces and hyphens are removed
        // everywhere: "+86 123-4567-8901" becomes "12345678901". A null phone throws.
        if (phone.startsWith("+86")) {
            phone = phone.substring("+86".length());
        }
        return phone.replace(" ", "").replace("-", "");
    }

    /**
     * 读取用户通讯录手机号，只返回手机号和姓名
     *
     * @return 手机号列表，每项包含：
     * <ul>
     * <li>name - 联系人名称
     * <li>number - 联系人号码
     * </ul>
     */
    public static List<Phone> readPhones() {
        ContentResolver resolver = App.getInstance().getContentResolver();
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };
        List<Phone> phones = new ArrayList<>();
        Cursor cursor = resolver
                .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection,
                        null,
                        null,
                        null);
        // A null cursor and an empty one both give an empty list, closing the cursor when there is
        // one.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return phones;
        }
        while (cursor.moveToNext()) {
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // Null or empty numbers are skipped before normalizing, since normalizePhone cannot
            // take null.
            if (TextUtils.isEmpty(number)) {
                continue;
            }
            number = normalizePhone(number);
            // Validation runs on the normalized form, so a +86 prefix or separators do not cause
            // rejection.
            if (RegexRules.phoneRule.isValid(number, false)) {
                Phone phone = new Phone();
                phone.name = name;
                phone.number = number;
                phones.add(phone);
            }
        }
        cursor.close();
        return phones;
    }

    public static List<LocalContact> readContacts(Context context) {
        ContentResolver resolver = App.getInstance().getContentResolver();
        List<LocalContact> contacts = new ArrayList<>();
        ContactsMatcher matcher = ContactsMatcher.getInstance(context);
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };
        // Only rows of contacts that have a phone number are returned, in SORT_KEY_ALTERNATIVE
        // order. The first-letter sort below then decides the order across letters.
        String selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "=1";
        Cursor cursor = resolver
                .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection,
                        selection,
                        null,
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_ALTERNATIVE);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return contacts;
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // The URI points at the whole contact, built from CONTACT_ID rather than from the
            // phone row's _ID.
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            if (!TextUtils.isEmpty(number)) {
                number = normalizePhone(number);
                if (RegexRules.phoneRule.isValid(number, false)) {
                    LocalContact contact = new LocalContact();
                    contact.contactId = id;
                    contact.name = name;
                    contact.phone = number;
                    contact.uri = uri;
                    contacts.add(contact);
                }
            }
        }
        cursor.close();

        // Runs after the cursor is closed. fillFirstLetter mutates each contact in place, and
        // compareFirstLetter compares those one-character strings.
        return Stream.of(contacts)
                .map(contact -> fillFirstLetter(matcher, contact)) // 赋值首字母
                .sorted(ContactUtils::compareFirstLetter) // 根据首字母 A-Z 排序
                .collect(Collectors.toList());
    }

    private static int compareFirstLetter(LocalContact c1, LocalContact c2) {
        return c1.firstLetter.compareTo(c2.firstLetter);
    }

    private static LocalContact fillFirstLetter(ContactsMatcher matcher, LocalContact contact) {
        // 保证首字母始终大写
        contact.firstLetter = String.valueOf(matcher.convert(contact.name).toUpperCase().charAt(0));
        return contact;
    }

    /**
     * 获取新的手机号，这里的新是指尚未存储的手机号
     *
     * @return {@link List<Phone>}
     */
    public static List<Phone> getNewPhones() {
        // Runs before the isNewPhone counts below, which query the Phone table.
        RawDataImporter.ensureTable(Phone.class);
        return Stream.of(ContactUtils.readPhones())
                .filter(ContactUtils::isNewPhone)
                .collect(Collectors.toList());
    }

    static boolean isNewPhone(Phone phone) {
        // A phone counts as new when no stored Phone row has the same normalized number. Numbers
        // repeated within the address book are all kept, since only storage is checked.
        return RawDataImporter.countWhere(Phone.class, "number=?", phone.number) == 0;
    }

}
