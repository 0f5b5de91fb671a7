/*
 * Supplies four parallel arrays that describe the audit types. Position i in each array refers to
 * the same type, and the fragment classes fix the order as user, work, then education.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.R;

public class AuditTypeConfig {

    /**
     * Each getter builds a new array per call. Reordering one array without the other three
     * mismatches titles, icons and pages.
     */
    public static String[] getTitles() {
        return new String[]{"实名认证", "工作认证", "教育认证"};
    }

    public static int[] getIcons() {
        return new int[]{
            R.drawable.img_icon_audit_user,
            R.drawable.img_icon_audit_work,
            R.drawable.img_icon_audit_education
        };
    }

    public static int[] getAuditedIcons() {
        return new int[]{
            R.drawable.img_icon_audited_user,
            R.drawable.img_icon_audited_work,
            R.drawable.img_icon_audited_education
        };
    }

    public static Class[] getFragmentClasses() {
        return new Class[]{
            FragmentAuditUser.class,
            WorkPreviewFragment.class,
            EducationPreviewFragment.class,
        };
    }
}
