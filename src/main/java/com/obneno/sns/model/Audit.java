/*
 * Audit-status codes from -1 to 2. name shifts a code up by one to index its label array, so -1
 * reads index 0 and 2 reads index 3.
 */
package com.obneno.sns.model;

public class Audit {
    public static final int TYPE_NO_COMMIT = -1;
    public static final int TYPE_AUDITING = 0;
    public static final int TYPE_PASSED = 1;
    public static final int TYPE_NO_PASSED = 2;

    public static String name(int is_audit) {
        // A code outside -1 to 2 throws ArrayIndexOutOfBoundsException.
        return new String[]{"未提交认证", "认证中", "认证通过", "认证未通过"}[is_audit + 1];
    }

    public boolean isAudit(int is_audit) {
        return is_audit == Audit.TYPE_PASSED;
    }
}
