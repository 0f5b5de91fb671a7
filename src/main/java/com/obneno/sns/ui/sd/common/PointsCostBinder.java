/*
 * Shows or hides a points-cost label for a publishable item. It asks the amount wrapper for the
 * cost and the current points, and hides the view when nothing is spent. Otherwise it fills in
 * both numbers and colours the background by whether the points are enough.
 */
package com.obneno.sns.ui.sd.common;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.model.IPublishable;
import com.obneno.sns.model.ScopeAmount;

public class PointsCostBinder {

    public static void bindCostView(TextView costView, IPublishable publishable, ScopeAmount.Wrapper amountWrapper) {
        double pointsAmount = amountWrapper.get(-1);
        double consume = amountWrapper.toSpend(publishable);

        // A cost of exactly 0.0 hides the label entirely, so no balance is shown for items that
        // cost nothing.
        if (consume == 0) {
            costView.setVisibility(View.GONE);
        } else {
            costView.setVisibility(View.VISIBLE);
            // Both values are doubles passed through %s, so a cost of 10 and a balance of 25
            // render as 10.0 and 25.0.
            costView.setText(String.format("需花费 %s / 当前积分 %s", consume, pointsAmount));
            costView.setBackgroundColor(amountWrapper.isEnough(publishable)
                    ? ContextCompat.getColor(costView.getContext(), R.color.md_green_300)
                    : ContextCompat.getColor(costView.getContext(), R.color.md_red_500));
        }
    }
}
