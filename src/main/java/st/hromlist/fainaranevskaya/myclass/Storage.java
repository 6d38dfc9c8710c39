/*
 * Caches the app's default SharedPreferences and uses it for two jobs. The first is copying saved
 * settings into static fields on MainActivity, once per process. The second is saving and
 * restoring reading positions in the content lists. A position is stored as the text of the item
 * rather than its index, then found again by searching the list. That way a saved spot survives a
 * list whose order or length has changed.
 */
package st.hromlist.fainaranevskaya.myclass;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;

import static st.hromlist.fainaranevskaya.myclass.S.*;

//Класс для хранения позиций в списках и загрузки настроек
public class Storage
{
    /**
     * Filled lazily by getPreferencesDefault and reused by every method here.
     */
    private static SharedPreferences preferencesDefault;

    public static SharedPreferences getPreferencesDefault(Context context)
    {
        // Only the first Context passed in is used to obtain the instance; later calls return the
        // cached object whatever context they pass.
        if (preferencesDefault == null)
        {
            preferencesDefault = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferencesDefault;
    }

    //Загрузка настроек для переданного контекста.
    public static void loadSettings(Context context)
    {
        // В первый запуск инициализируем переменную значением из настроек.
        if (MainActivity.nightMode == null)
        {
            // A null nightMode marks the first load. Every field below is read only inside this
            // block, so later calls do nothing, even if the stored values have changed since.
            SharedPreferences preferencesDefault = getPreferencesDefault(context);
            // nightMode is assigned before GeneralMethods.setNightMode runs on the next statement.
            MainActivity.nightMode = preferencesDefault.getString(
                    KEY_SETTINGS_NIGHT_MODE, context.getString(
                            R.string.settings_night_mode_default));
            //Применяем ночной режим.
            GeneralMethods.setNightMode(context);

            MainActivity.notificationShow = preferencesDefault.getBoolean(
                    KEY_SETTINGS_NOTIFICATION_SHOW, true);

            MainActivity.fastSettingsTextSize = preferencesDefault.getInt(
                    KEY_FAST_SETTINGS_TEXT_SIZE, context.getResources().
                            getInteger(R.integer.fast_settings_text_size_default));
            // Must follow the read of fastSettingsTextSize, because the secondary size is computed
            // from it.
            fastSettingsTextSizeSecondary();

            MainActivity.fastSettingsTextPadding = preferencesDefault.getInt(
                    KEY_FAST_SETTINGS_TEXT_PADDING, context.getResources().
                            getInteger(R.integer.fast_settings_text_padding_default));

            MainActivity.fastSettingsTextGravity = preferencesDefault.getInt(
                    KEY_FAST_SETTINGS_TEXT_GRAVITY, Gravity.CENTER);

            MainActivity.rateAppShow = preferencesDefault.getBoolean(
                    KEY_STORAGE_RATE_APP_SHOW, true);

            MainActivity.adsWisdomShow = preferencesDefault.getBoolean(
                    KEY_STORAGE_ADS_WISDOM_SHOW, true);

            // With nothing stored, the notification time defaults to 12:00.
            MainActivity.notificationTimeHour = preferencesDefault.getInt(
                    KEY_STORAGE_NOTIFICATION_TIME_HOUR, 12);
            MainActivity.notificationTimeMinutes = preferencesDefault.getInt(
                    KEY_STORAGE_NOTIFICATION_TIME_MINUTES, 0);

        }
    }

    /**
     * Derives a smaller secondary text size from the primary one. The amount subtracted grows by
     * one at each odd boundary size (15, 21, 27, 33, 39, 45) and again just after it. For example,
     * 14 gives 12, 15 gives 12, 18 gives 14, 21 gives 16, and 30 gives 22. Above 50 no branch
     * matches, so the secondary field keeps whatever value it already had.
     */
    public static void fastSettingsTextSizeSecondary()
    {
        if (MainActivity.fastSettingsTextSize <= 14)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 2;
        } else if (MainActivity.fastSettingsTextSize == 15)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 3;
        } else if (MainActivity.fastSettingsTextSize <= 20)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 4;
        } else if (MainActivity.fastSettingsTextSize == 21)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 5;
        } else if (MainActivity.fastSettingsTextSize <= 26)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 6;
        } else if (MainActivity.fastSettingsTextSize == 27)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 7;
        } else if (MainActivity.fastSettingsTextSize <= 32)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 8;
        } else if (MainActivity.fastSettingsTextSize == 33)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 9;
        } else if (MainActivity.fastSettingsTextSize <= 38)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 10;
        } else if (MainActivity.fastSettingsTextSize == 39)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 11;
        } else if (MainActivity.fastSettingsTextSize <= 44)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 12;
        } else if (MainActivity.fastSettingsTextSize == 45)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 13;
        } else if (MainActivity.fastSettingsTextSize <= 50)
        {
            MainActivity.fastSettingsTextSizeSecondary =
                    MainActivity.fastSettingsTextSize - 14;
        }
    }

    //Сохранение позиции
    public static void savePositions(Context context, String key, String keyArray)
    {
        // Only the four list-position keys are written; any other keyArray, such as
        // KEY_POSITION_CONTENT_RANDOM, is silently ignored. The key argument is the item's text,
        // which loadPositions later searches for.
        switch(keyArray)
        {
            case KEY_POSITION_CONTENT:
            case KEY_POSITION_CONTENT_HARD:
            case KEY_POSITION_CONTENT_FACTS:
            case KEY_POSITION_CONTENT_FAVORITES:
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                getPreferencesDefault(context).
                        edit().
                        putString(keyArray, key).
                        apply();
        }
    }

    //Извлечение позиции
    public static int loadPositions(Context context, String keyArray)
    {
        // For the list keys, the stored item text is looked up in the matching list. When nothing
        // was saved, the "return 0" default goes through the same search and yields 0 unless some
        // item's text happens to equal that string.
        switch(keyArray)
        {
            case KEY_POSITION_CONTENT_HARD:
                return contentPosition(CreateArrays.contentsHard,
                        Storage.getPreferencesDefault(context).
                        getString(keyArray, "return 0"));

            case KEY_POSITION_CONTENT_FACTS:
                return contentPosition(CreateArrays.contentsFacts,
                        Storage.getPreferencesDefault(context).
                        getString(keyArray, "return 0"));

            // The random list always starts from its first item, and no position is ever saved for
            // it.
            case KEY_POSITION_CONTENT_RANDOM:
                return 0;

            case KEY_POSITION_CONTENT_FAVORITES:
                return contentPosition(CreateArrays.favorites,
                        Storage.getPreferencesDefault(context).
                                getString(keyArray, "return 0"));

            case KEY_POSITION_CONTENT:
                return contentPosition(CreateArrays.contents,
                        Storage.getPreferencesDefault(context).
                                getString(keyArray, "return 0"));

            // Any other key, for example KEY_POSITION_PAGER, is read as an int stored under that
            // key, defaulting to 0.
            default: return Storage.getPreferencesDefault(context)
                    .getInt(keyArray, 0);
        }
    }

    // Поиск позиции в списке - альтернатива положению с помощью ключа
    private static int contentPosition (ArrayList<Content> contents,
                                        String key)
    {
        // A linear scan that returns the index of the first item whose text equals key. It returns
        // 0 when nothing matches or the list is empty, so a missing item sends the reader back to
        // the start.
        for (Content content : contents)
        {
            if(key.equals(content.getContent()))
            {
                return contents.indexOf(content);
            }
        }
        return 0;
    }

}
