package com.obneno.sns.api;

import com.obneno.sns.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FlatHandler {
    /**
     * Shows the error's message (for an ApiException the server's msg) and logs it.
     */
    public static void handleError(Throwable throwable) {
        AppUtils.handleError(throwable);
    }

    /**
     * A copy without null items; a null list gives an empty one.
     */
    public static List filterNull(List list) {
        List result = new ArrayList();
        if (list != null) {
            for (Object item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
