/*
 * Static helpers for launching other apps and for app-wide settings. The mail, store-link and
 * sharing helpers each build an Intent and hand it to availabilityApp, which launches it or shows
 * a toast when no app can handle it. setNightMode maps the string in MainActivity.nightMode to an
 * AppCompatDelegate mode and applies it to the whole app.
 */
package st.hromlist.fainaranevskaya.myclass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Calendar;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.R;

public class GeneralMethods {

    /**
     * Проверка доступности приложения.
     *
     * @param context Контекст активити.
     * @param intent  Что должно быть выполнено.
     */
    public static void availabilityApp(Context context, Intent intent) {
        // From Android 11, package visibility rules can make resolveActivity return null even when
        // a handler exists, so the launch is tried directly and the failure caught; older versions
        // check first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.toast_application_not_found), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getString(R.string.toast_application_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Текущее время.
     */
    public static long nowTime() {
        // Milliseconds since the epoch at the moment of the call.
        return Calendar.getInstance().getTime().getTime();
    }

    /**
     * Генерация случайного чилса.
     */
    public static int randomNumber(int number) {
        // For a positive number, returns 0 up to number minus 1: number 5 gives 0 to 4, while
        // number 0 always gives 0.
        return (int) (Math.random() * number);
    }

    /**
     * Отправить письмо разработчику с вопросом, предложением или ошибкой.
     *
     * @param context Контекст активити.
     * @param topic   Заголовок.
     * @param body    Содержание.
     */
    public static void sendMail(Context context, String topic, String body) {
        // Device details go before the user's text in the body, and the subject is the app name
        // with the topic appended directly.
        String deviceCharacteristic = new DeviceCharacteristic(context).deviceCharacteristic();
        String subject = context.getString(R.string.app_name) + topic;

        String myEmail = "feedback@developer.example";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + myEmail));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{myEmail});
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, deviceCharacteristic + body);
        // The mailto ACTION_SENDTO selector limits the choice to mail apps, while the ACTION_SEND
        // intent carries address, subject and text as extras.
        send.setSelector(emailIntent);
        availabilityApp(context, send);
    }

    public static void myApp(Context context) {
        // Opens the developer's app list on Google Play.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        availabilityApp(context, intent);
    }

    /**
     * Поделиться ссылкой на приложение.
     *
     * @param context Контекст активити.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app name, a new line, then a link prefix from resources followed
        // by the package name.
        String subject = context.getString(R.string.app_name) + "\n" +
                context.getString(R.string.share_for_app_https) + context.getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, subject);
        // Wrapped in a chooser so the user picks the target app each time.
        availabilityApp(context, Intent.createChooser(intent, context.getString(R.string.share_for_app)));
    }

    /**
     * Оценить приложение.
     *
     * @param context Контекст активити.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        String googlePlay = "https://play.google.com/store/apps/details?id=";
        // Opens the Google Play details page for this package.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlay + packageName));
        availabilityApp(context, intent);
    }

    /**
     * Установить, выбранный пользователем, режим ночи.
     *
     * @param context Контекст активити.
     */
    public static void setNightMode(Context context) {
        // Applies to the whole app through AppCompatDelegate, which recreates running activities
        // whose mode changes.
        AppCompatDelegate.setDefaultNightMode(nightMode(context));
    }

    /**
     * Режим ночи.
     */
    private static int nightMode(Context context) {
        int nightMode;
        // Compares against three string resources; any other value falls through to
        // MODE_NIGHT_AUTO_BATTERY, and MainActivity.nightMode must not be null.
        if (MainActivity.nightMode.equals(context.getString(R.string.settings_night_mode_system))) {
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        } else if (MainActivity.nightMode.equals(context.getString(R.string.settings_night_mode_day))) {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (MainActivity.nightMode.equals(context.getString(R.string.settings_night_mode_night))) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        }
        return nightMode;
    }
}
