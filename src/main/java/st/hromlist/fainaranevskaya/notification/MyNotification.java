package st.hromlist.fainaranevskaya.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;

/**
 * Schedules the daily alarm that NotificationReceiver answers with a notification.
 */
public class MyNotification {

    /**
     * Sets one repeating alarm at MainActivity.notificationTimeHour:notificationTimeMinutes, the next
     * time that comes. The PendingIntent is the same each time, so a new call replaces the old alarm.
     */
    public static void startNotifyService(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, MainActivity.notificationTimeHour);
        calendar.set(Calendar.MINUTE, MainActivity.notificationTimeMinutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= GeneralMethods.nowTime()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent pendingIntent = pendingIntent(context, intent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarm(Context context) {
        PendingIntent pendingIntent = pendingIntent(context, intent(context), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            alarmManager(context).cancel(pendingIntent);
            // Cancelled as well, so that hasAlarm no longer finds it.
            pendingIntent.cancel();
        }
    }

    /**
     * True while the alarm's PendingIntent for this intent exists.
     */
    public static boolean hasAlarm(Context context, Intent intent) {
        return pendingIntent(context, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    private static Intent intent(Context context) {
        return new Intent(context, NotificationReceiver.class);
    }

    private static PendingIntent pendingIntent(Context context, Intent intent, int flag) {
        return PendingIntent.getBroadcast(context, 0, intent, flag | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
