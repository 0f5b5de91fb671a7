/*
 * Posts notifications that open an activity, vibrates the device and checks which app owns the top
 * task. The NotificationManager is looked up once and cached in a static field that both posting
 * methods share. showNotificationWithClass builds an explicit intent and delegates to
 * showNotification.
 */
package com.obneno.sns.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.ui.main.MainActivity;

import java.util.List;

public class NotificationHelper {

  private static NotificationManager notificationManager;

  @SuppressWarnings("deprecation")
  public static void vibrate2() {
    Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
    // The pattern is off for 100 ms, then on for 400 ms; repeat index -1 plays it once.
    vibrator.vibrate(new long[]{100, 400}, -1);
  }

  public static void showNewMessageNotification(int number) {
    Context context = App.getInstance();
    Intent intent = new Intent(context, MainActivity.class);
    // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    // Request code 0 with no flags, so repeated calls share one PendingIntent for this intent.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

    Notification notification = new NotificationCompat.Builder(context)
        .setContentTitle(context.getString(R.string.app_name_short))
        .setContentText(context.getString(R.string.new_message_notify_content, number))
        .setContentIntent(pendingIntent)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setSmallIcon(R.drawable.ic_notification_message)
        .build();
    // Auto-cancel removes the notification when the user taps it.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    if (notificationManager == null) {
      notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // Fixed id, so each new-message notification replaces the previous one and only the latest
    // count is shown.
    notificationManager.notify(10086, notification);
  }

  public static void showNotification(int smallIcon, String titleText, String contentText, Intent intent) {
    Context context = App.getInstance();
    // The request code is the current millis cut to int. This makes each PendingIntent distinct,
    // so UPDATE_CURRENT does not rewrite the extras of earlier notifications, and ONE_SHOT lets
    // each fire once.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    // The intent's extras are also copied onto the notification itself.
    Notification notification = new NotificationCompat.Builder(context)
        .setContentTitle(titleText)
        .setContentText(contentText)
        .setSmallIcon(smallIcon)
        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setContentIntent(pendingIntent)
        .setExtras(intent.getExtras())
        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        .build();
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    if (notificationManager == null) {
      notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // The id has one-second resolution: calls at 1500 ms and 1900 ms both get id 1, so the second
    // replaces the first.
    int id = (int) (System.currentTimeMillis() / 1000);
    notificationManager.notify(id, notification);
  }

  public static void showNotificationWithClass(int smallIcon,
                                               String title,
                                               String content,
                                               Class clazz) {
    Context context = App.getInstance();
    Intent intent = new Intent(context, clazz);
    showNotification(smallIcon, title, content, intent);
  }

  public static boolean isAnotherAppInForeground() {
    Context context = App.getInstance();
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
    // Looks only at the top task. It returns true when that task's top activity belongs to another
    // package, and false when it belongs to this app or the list is empty.
    if (!list.isEmpty() && !list.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
      LogUtil.info("应用在前台运行中");
      return true;
    } else {
      LogUtil.info("应用在后台运行中");
      return false;
    }
  }
}
