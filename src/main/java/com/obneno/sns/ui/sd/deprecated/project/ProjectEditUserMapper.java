/*
 * Stateless singleton Rx mapping function, for use with map, that casts each emitted value to User
 * and replaces it with ProjectEditActivity.findIndustry of that user.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.User;

import rx.functions.Func1;

final class ProjectEditUserMapper implements Func1 {
    private static final ProjectEditUserMapper INSTANCE = new ProjectEditUserMapper();

    private ProjectEditUserMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object user) {
        return ProjectEditActivity.findIndustry((User) user);
    }
}
