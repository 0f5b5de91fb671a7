/*
 * Shows a people list for choosing an introducer. It is launched for a result with request code 1,
 * so the caller receives the choice in onActivityResult. onCreate reads the intro type extra
 * before getListFragment runs, because the fragment is built with that value.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.people.fragment.FriendListType;
import com.obneno.sns.ui.people.fragment.PeopleListFragment;

/**
 * 引荐人
 */
public class FriendIntroActivity extends SwipeBackToolbarActivity {
  public String introType;
  private PeopleListFragment peopleListFragment;

  public static void start(Activity activity, String type) {
    Intent intent = new Intent(activity, FriendIntroActivity.class);
    intent.putExtra("intro_type", type);
    activity.startActivityForResult(intent, 1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_friend_intro);
    setTitle("");
    introType = getIntent().getStringExtra("intro_type");
    // 引荐人
    getSupportFragmentManager().beginTransaction().replace(R.id.ll_container_base, getListFragment()).commit();
  }

  public PeopleListFragment getListFragment(){
    // The fragment is created on the first call and reused after that, so every call returns the
    // same instance.
    if(peopleListFragment == null){
      peopleListFragment = PeopleListFragment.newInstance(FriendListType.INTRO_FRIEND,introType);
    }
    return peopleListFragment;
  }
}
