/*
 * Answers each alarm with a notification of one entry drawn at random from
 * CreateArrays.contentsFull; a tap opens MainActivity with that entry's text under
 * KEY_NOTIFICATION_CONTENT. The lists are filled first, the channel is created on Android 8 and
 * later, and the notification is posted last under a fixed id.
 */
package st.hromlist.fainaranevskaya.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;

import static st.hromlist.fainaranevskaya.myclass.S.KEY_NOTIFICATION_CONTENT;

/**
 * Answers the daily alarm with a notification showing one entry picked at random from all lists;
 * its tap opens MainActivity on that entry.
 */
public class NotificationReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "CHANNEL_ID_NOTIFICATION_CONTENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver can run in a process where no screen has filled the static lists, so they
        // are built before contentsFull is read.
        CreateArrays.arrays(context);
        String content = CreateArrays.contentsFull
                .get(GeneralMethods.randomNumber(CreateArrays.contentsFull.size())).getContent();

        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK drops the
        // app's existing task so MainActivity starts anew with this extra.
        Intent open = new Intent(context, MainActivity.class)
                .putExtra(KEY_NOTIFICATION_CONTENT, content)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 and the same component make this the same PendingIntent each day;
        // FLAG_UPDATE_CURRENT puts in the new extra, so an older notification still shown opens
        // the newest entry.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_nav_menu_favorites)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // With the fixed id 1, a new notification replaces the previous one if it is still shown.
        NotificationManagerCompat.from(context).notify(1, builder.build());
    }
}
