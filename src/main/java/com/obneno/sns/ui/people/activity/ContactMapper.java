/*
 * Stream mapping function that turns each LocalContact into whatever
 * ContactsListActivity.assignFirstLetter returns. It passes along the ContactsMatcher given at
 * creation, so every mapped element uses the same matcher.
 */
package com.obneno.sns.ui.people.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.util.ContactsMatcher;


final class ContactMapper implements Function {
    private final ContactsMatcher helper;

    private ContactMapper(ContactsMatcher helper) {
        this.helper = helper;
    }

    public static Function create(ContactsMatcher helper) {
        return new ContactMapper(helper);
    }

    @Override
    public Object apply(Object obj) {
        return ContactsListActivity.assignFirstLetter(helper, (LocalContact) obj);
    }
}
