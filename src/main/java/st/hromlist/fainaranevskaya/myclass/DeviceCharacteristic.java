/*
 * Builds a plain-text block describing the device for feedback mail: device name, Android release,
 * installed app version name and screen densityDpi. Each value follows a string-resource label on
 * its own line, and a separator line ends the block.
 */
package st.hromlist.fainaranevskaya.myclass;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import st.hromlist.fainaranevskaya.R;

public class DeviceCharacteristic {

    private final Context context;

    public DeviceCharacteristic(Context context) {
        this.context = context;
    }

    public String deviceCharacteristic() {
        String space = "\n------------------------\n\n";
        return getDeviceName() + "\n" +
                versionOS() + "\n" +
                versionApp() + "\n" +
                dpi() + space;
    }

    // Получить название устройства.
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model that already begins with the manufacturer is shown alone so the maker is not
        // repeated: maker with model maker M1 gives Maker M1, and maker with model M1 also gives
        // Maker M1; the check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return context.getString(R.string.mail_device_name) + capitalize(model);
        } else {
            return context.getString(R.string.mail_device_name) + capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives an empty string; otherwise only the first character is
        // upper-cased.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Версия Android
     */
    private String versionOS() {
        return context.getString(R.string.mail_version_os) + Build.VERSION.RELEASE;
    }

    // Версия приложения, как она установлена.
    private String versionApp() {
        try {
            return context.getString(R.string.mail_version_app) + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label is returned with no version after it.
            return context.getString(R.string.mail_version_app);
        }
    }

    // Узнаем dpi.
    private String dpi() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return context.getString(R.string.mail_dpi) + metrics.densityDpi;
    }
}
