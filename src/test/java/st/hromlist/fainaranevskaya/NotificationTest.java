/*
 * Checks the daily reminder alarm and the notification it posts. Starting the main screen twice
 * still leaves one alarm, repeating daily at 12:00 and aimed at the notification receiver. Firing
 * that alarm posts a notification whose tap opens the main screen on the random list, showing the
 * notification's entry before and after rotation. SettingsTest reuses onlyAlarm and assertAt after
 * changing the switch or the time.
 */
package st.hromlist.fainaranevskaya;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTestBase {

    @Test
    public void firstStartSchedulesOneDailyAlarmAtNoon() {
        startMain();
        // A second start before the check lets onlyAlarm's size assertion catch a start that adds
        // an alarm instead of replacing it.
        restartMain();
        ScheduledAlarm alarm = onlyAlarm(app);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertAt(alarm, 12, 0);
        assertEquals("st.hromlist.fainaranevskaya.notification.NotificationReceiver", shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theAlarmShowsAnEntryWhoseTapOpensTheRandomListOnIt() throws Exception {
        startMain();
        // Sending the alarm's PendingIntent plays the alarm going off, and idle runs the work it
        // posts before the notification is read.
        onlyAlarm(app).operation.send();
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if nothing was posted, rather than failing an assertion.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        String entry = shadowOf(notification).getContentText().toString();

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        startMain(tap);
        assertEquals("Случайные", toolbar().getTitle().toString());
        assertEquals(entry, shownText());
        // The entry must survive recreation instead of a new random one being drawn.
        rotate();
        assertEquals(entry, shownText());
    }

    static ScheduledAlarm onlyAlarm(Context context) {
        List<ScheduledAlarm> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    /** The next such time: later than now, within a day. */
    static void assertAt(ScheduledAlarm alarm, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, calendar.get(Calendar.MINUTE));
        // The trigger must be the next such time. At 13:00 a noon alarm must be tomorrow's 12:00,
        // 23 hours ahead, inside INTERVAL_DAY. Today's 12:00 would fail the later-than-now check.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
    }
}
