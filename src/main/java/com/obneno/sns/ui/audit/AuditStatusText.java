/*
 * Maps an audit status string to the message and the badge drawable used on the user card.
 */
package com.obneno.sns.ui.audit;

import com.obneno.sns.R;

public class AuditStatusText {

    // status values run from -1 to 2 and are shifted to a 0-based index
    public static String getStatusText(String status){
        // parseInt throws NumberFormatException for a null or non-numeric status.
        int statusValue = Integer.parseInt(status);
        if(statusValue >= -1 && statusValue <= 2) {
            String[] texts = new String[]{"",
                "认证中,请勿重复提交","认证已经通过",""
            };
            // For example, status 1 gives index 2; statuses -1 and 2 both give an empty string,
            // which FragmentAuditUser reads as permission to submit.
            return texts[statusValue + 1];
        }
        return "";
    }

    public static int getStatusIcon(String status){
        int statusValue = Integer.parseInt(status);
        if(statusValue >= -1 && statusValue <= 2) {
            int[] ids = new int[]{ R.drawable.auth_v_no_icon,R.drawable.auth_v_verifing_icon,
            R.drawable.auth_v_icon,R.drawable.auth_v_fail};
            return ids[statusValue + 1];
        }
        // -1 marks an out-of-range status and is not a drawable id.
        return -1;
    }
}
