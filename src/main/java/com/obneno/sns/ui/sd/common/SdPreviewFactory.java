/*
 * Converts a generic SdCommon record into a preview object for its kind. Every kind reads the
 * shared fields id, title, type, extra0, city, extra1 and extra2, and kinds 1 to 4 then read the
 * remaining extras in their own way.
 */
package com.obneno.sns.ui.sd.common;

import com.obneno.sns.model.ISdPreview;
import com.obneno.sns.model.PreviewBuy;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.model.PreviewProject;
import com.obneno.sns.model.PreviewServe;
import com.obneno.sns.model.SdCommon;

/**
 * 根据 SD 映射生成特定类 API 的结果
 */
public class SdPreviewFactory {

    public static ISdPreview create(SdCommon sdCommon) {
        // Kinds 1 and 3 read extra3 as an integer and treat null as 0; a non-numeric value throws
        // NumberFormatException. Kind 2 passes extra3 and extra4 unchanged, turns extra5 into true
        // only when it equals "1", and adds update_at. Kind 4 passes 0L as its last argument.
        switch (sdCommon.kind) {
            case 1:
                return new PreviewBuy(
                        sdCommon.id, sdCommon.title, sdCommon.type, sdCommon.extra0, sdCommon.city,
                        sdCommon.extra1, sdCommon.extra2, Integer.parseInt(sdCommon.extra3 == null ? "0" : sdCommon.extra3)
                );
            case 2:
                return new PreviewProduct(
                        sdCommon.id, sdCommon.title, sdCommon.type, sdCommon.extra0, sdCommon.city,
                        sdCommon.extra1, sdCommon.extra2, sdCommon.extra3, sdCommon.extra4, sdCommon.extra5.equals("1"),
                        sdCommon.update_at
                );
            case 3:
                return new PreviewProject(
                        sdCommon.id, sdCommon.title, sdCommon.type, sdCommon.extra0, sdCommon.city,
                        sdCommon.extra1, sdCommon.extra2, Integer.parseInt(sdCommon.extra3 == null ? "0" : sdCommon.extra3)
                );
            case 4:
                return new PreviewServe(
                        sdCommon.id, sdCommon.title, sdCommon.type, sdCommon.extra0, sdCommon.city,
                        sdCommon.extra1, sdCommon.extra2, 0L
                );
        }
        // Any kind other than 1 to 4 yields null, so callers must check the result before using
        // it.
        return null;
    }
}
