/*
 * Static helpers over groups of views. They find which direct child is checked, give each child a
 * click listener that reports its index, and make a list of RadioButtons act as one exclusive
 * choice. The listener classes only hold their arguments and call back into onRadioChecked and
 * onItemClicked here.
 */
package com.obneno.sns.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class CheckableHelper {

  /**
   * Scans only direct children, in order, and returns the first checked Checkable. If nothing is
   * checked, or no child is Checkable, it returns -1.
   */
  public static int getCheckedIndex(ViewGroup viewGroup) {
    for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
      View child = viewGroup.getChildAt(i);
      if (child instanceof Checkable && ((Checkable) child).isChecked()) {
        return i;
      }
    }

    return -1;
  }

  public static void setItemClickListeners(ViewGroup viewGroup, OnItemClickCallback callback) {
    for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
      View child = viewGroup.getChildAt(i);
      // Replaces any click listener the child already had. The index is fixed at this point, so
      // children added later get no listener.
      child.setOnClickListener(ItemClickListener.create(callback, i, child));
    }
  }

  public static void bindRadioButtons(List<RadioButton> radioButtons,
                                      OnRadioSelectedListener callback) {
    for (int i = 0; i < radioButtons.size(); i++) {
      RadioButton button = radioButtons.get(i);
      // Each button keeps its own copy of the other buttons; for buttons A, B and C, B's copy is
      // [A, C].
      List otherButtons = new ArrayList<>();
      otherButtons.addAll(radioButtons);
      otherButtons.remove(button);

      CompoundButton.OnCheckedChangeListener listener = RadioCheckedListener.
          create(callback, i, button, otherButtons);
      button.setOnCheckedChangeListener(listener);
    }
  }

  static void onRadioChecked(OnRadioSelectedListener callback, int position,
                             RadioButton button, List otherButtons, CompoundButton buttonView,
                             boolean isChecked) {
    // Unchecked events are ignored, including the ones fired when the loop below clears the other
    // buttons, so clearing does not recurse.
    if (isChecked) {
      if (callback != null) {
        // The callback runs before the others are unchecked. A null callback still keeps the
        // exclusive behaviour.
        callback.onSelected(position, button);
      }

      for (RadioButton iteratorButton : (List<RadioButton>) otherButtons) {
        iteratorButton.setChecked(false);
      }
    }
  }

  static void onItemClicked(OnItemClickCallback listener, int position, View child,
                            View view) {
    // Passes the child captured at registration, not the clicked view. A null callback fails only
    // when a child is clicked, not when listeners are set.
    listener.onItemClick(position, child);
  }
}
