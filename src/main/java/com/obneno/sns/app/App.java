package com.obneno.sns.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.litesuits.orm.LiteOrm;
import com.obneno.sns.conversation.AppConfig;
import com.obneno.sns.event.AppLaunchEvent;
import com.obneno.sns.event.DelayedLaunchEvent;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.InitDataEvent;
import com.obneno.sns.event.MainServiceCreatedEvent;
import com.obneno.sns.event.MatchContactEvent;
import com.obneno.sns.event.UpdateLocationEvent;
import com.obneno.sns.service.MainService;
import com.squareup.otto.Subscribe;

import im.fir.sdk.FIR;

/**
 * The Application: keeps the instance, the local database and the activity in front, and starts
 * the image pipeline, crash reporting, the app's settings and its background service. It hands the launch events
 * on to the service: the local data once the service runs, the location at launch and the
 * contact matching a second later.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App instance;
    private static LiteOrm db;
    private Activity currentActivity;

    public static App getInstance() {
        return instance;
    }

    public static LiteOrm getDb() {
        return db;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        db = LiteOrm.newCascadeInstance(this, "sns.db");
        Fresco.initialize(this);
        FIR.init(this, "");
        AppConfig.init(this);
        registerActivityLifecycleCallbacks(this);
        EventBus.getBus().register(this);
        startService(new Intent(this, MainService.class));
    }

    @Subscribe
    public void onServiceCreated(MainServiceCreatedEvent event) {
        EventBus.post(new InitDataEvent());
    }

    @Subscribe
    public void onLaunch(AppLaunchEvent event) {
        EventBus.post(new UpdateLocationEvent());
    }

    @Subscribe
    public void onDelayedLaunch(DelayedLaunchEvent event) {
        EventBus.post(new MatchContactEvent());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
