/*
 * Drives a quick-settings panel with three Material sliders for text size, text padding and text
 * alignment. Each slider change writes the new value into a static MainActivity field, marks that
 * value for saving and refreshes PagerTwoAdapter so the pages redraw. On ON_STOP the registered
 * lifecycle observer writes only the marked values to default preferences. show and close animate
 * the panel's motion layout to its end or start state and keep the static isShow flag in step. The
 * reset button moves changed sliders back to the resource defaults, which again runs through
 * onValueChange.
 */
package st.hromlist.fainaranevskaya.myclass;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.adapter.PagerTwoAdapter;
import st.hromlist.fainaranevskaya.databinding.FastSettingsBinding;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class FastSettings implements Slider.OnChangeListener, LifecycleObserver {

    private Context context = null;
    private final FastSettingsBinding b;
    private final PagerTwoAdapter adapter;
    /**
     * Static, so it is shared by all instances and reflects the most recent show or close call.
     */
    public static boolean isShow = false;
    /**
     * Set in onValueChange and cleared in onStop, so a value is written to storage only if it
     * changed since the last stop.
     */
    private boolean saveTextSize;
    private boolean saveTextPadding;
    private boolean saveTextGravity;

    // Получим параметры текста из ресурсов
    private final int TEXT_SIZE_MAX;
    private final int TEXT_SIZE_MIN;
    private final int TEXT_PADDING_MAX;

    public FastSettings(Context context, FastSettingsBinding b, PagerTwoAdapter adapter, Lifecycle lifecycle) {
        this.context = context;
        this.b = b;
        this.adapter = adapter;
        lifecycle.addObserver(this);

        // The limits are read before initSlider runs, because it uses them for the slider ranges.
        TEXT_SIZE_MAX = context.getResources().getInteger(R.integer.fast_settings_text_size_max);
        TEXT_SIZE_MIN = context.getResources().getInteger(R.integer.fast_settings_text_size_min);
        TEXT_PADDING_MAX = context.getResources().getInteger(R.integer.fast_settings_text_padding_max);

        initSlider();
    }

    public void show() {
        isShow = true;
        b.fastSettings.transitionToEnd();
    }

    public void close() {
        isShow = false;
        b.fastSettings.transitionToStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        if (saveTextSize) {
            saveTextSize = false;
            Storage.getPreferencesDefault(context).edit().putInt(KEY_FAST_SETTINGS_TEXT_SIZE, MainActivity.fastSettingsTextSize).apply();
        }
        if (saveTextPadding) {
            saveTextPadding = false;
            Storage.getPreferencesDefault(context).edit().putInt(KEY_FAST_SETTINGS_TEXT_PADDING, MainActivity.fastSettingsTextPadding).apply();
        }
        if (saveTextGravity) {
            saveTextGravity = false;
            Storage.getPreferencesDefault(context).edit().putInt(KEY_FAST_SETTINGS_TEXT_GRAVITY, MainActivity.fastSettingsTextGravity).apply();
        }
    }

    // Инициализация слайдеров.
    private void initSlider() {
        // Устанавливаем парамеиры размера текста.
        b.sliderTextSize.setValueFrom(TEXT_SIZE_MIN);
        b.sliderTextSize.setValueTo(TEXT_SIZE_MAX);
        // The range is set before the value, which must lie inside it; the change listener is
        // added only after the initial value, so initialising does not mark anything for saving.
        b.sliderTextSize.setValue(MainActivity.fastSettingsTextSize);
        b.sliderTextSize.setLabelFormatter(labelTextSize);
        b.sliderTextSize.addOnChangeListener(this);
        // Устанавливаем парамеиры отступа текста.
        b.sliderTextPadding.setValueFrom(0);
        b.sliderTextPadding.setValueTo(TEXT_PADDING_MAX);
        b.sliderTextPadding.setValue(MainActivity.fastSettingsTextPadding);
        b.sliderTextPadding.setLabelFormatter(labelTextPadding);
        b.sliderTextPadding.addOnChangeListener(this);
        // Выравнивание текста.
        b.sliderTextGravity.setValueFrom(TAG_FAST_SETTINGS_SLIDER_VALUE_ZERO);
        b.sliderTextGravity.setValueTo(TAG_FAST_SETTINGS_SLIDER_VALUE_TWO);
        // valueSliderGravity turns the stored gravity into a slider position.
        b.sliderTextGravity.setValue(valueSliderGravity());
        b.sliderTextGravity.setLabelFormatter(labelTextGravity);
        b.sliderTextGravity.addOnChangeListener(this);

        b.fastSettingsContainerClose.setOnClickListener(v -> close());

        // Кнопка Сброс.
        b.fastSettingsReset.setOnClickListener(v -> {
            // Only sliders that differ from their default are moved; each setValue fires
            // onValueChange, which updates the shared field, sets the save flag and refreshes the
            // adapter; the toast shows only when at least one value was off its default.
            if (!isDefault()) {
                // Сброс размера текста.
                if (MainActivity.fastSettingsTextSize != context.getResources().getInteger(R.integer.fast_settings_text_size_default)) {
                    b.sliderTextSize.setValue(context.getResources().getInteger(R.integer.fast_settings_text_size_default));
                }
                // Сброс отступа текста.
                if (MainActivity.fastSettingsTextPadding != context.getResources().getInteger(R.integer.fast_settings_text_padding_default)) {
                    b.sliderTextPadding.setValue(context.getResources().getInteger(R.integer.fast_settings_text_padding_default));
                }
                // Сброс выравнивания текста.
                if (MainActivity.fastSettingsTextGravity == Gravity.CENTER) { // Если по центру ничего не делаем
                } else {
                    b.sliderTextGravity.setValue(TAG_FAST_SETTINGS_SLIDER_VALUE_ONE); // Выравнивание по центру.
                }
                Toast.makeText(context, R.string.fast_settings_toast_reset, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True only when size and padding equal their integer resources and alignment is centred.
     */
    private boolean isDefault() {
        return MainActivity.fastSettingsTextSize == context.getResources().getInteger(R.integer.fast_settings_text_size_default)
                && MainActivity.fastSettingsTextPadding == context.getResources().getInteger(R.integer.fast_settings_text_padding_default)
                && MainActivity.fastSettingsTextGravity == Gravity.CENTER;
    }

    /**
     * Получить значение позиции слайдера выравнивания.
     */
    private int valueSliderGravity() {
        int value;
        // START gives position ZERO and END gives TWO; any other gravity, centre included, gives
        // ONE.
        switch (MainActivity.fastSettingsTextGravity) {
            case Gravity.START:
                value = TAG_FAST_SETTINGS_SLIDER_VALUE_ZERO;
                break;
            case Gravity.END:
                value = TAG_FAST_SETTINGS_SLIDER_VALUE_TWO;
                break;
            default:
                value = TAG_FAST_SETTINGS_SLIDER_VALUE_ONE;
        }
        return value;
    }

    /**
     * Изменение значения одного из слайдеров.
     */
    @Override
    public void onValueChange(@NonNull Slider slider, float v, boolean b) {
        // The float is truncated to int, so position 18.0 stores 18; the adapter is refreshed
        // after the switch for every slider change.
        switch (slider.getId()) {
            case R.id.slider_text_size:
                saveTextSize = true;
                MainActivity.fastSettingsTextSize = (int) v;
                Storage.fastSettingsTextSizeSecondary();
                break;
            case R.id.slider_text_padding:
                saveTextPadding = true;
                textPadding((int) v);
                break;
            case R.id.slider_text_gravity:
                saveTextGravity = true;
                textGravity((int) v);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    private void textGravity(int v) {
        // The inverse of valueSliderGravity: ZERO gives START, TWO gives END, and ONE or any other
        // value gives CENTER.
        switch (v) {
            case TAG_FAST_SETTINGS_SLIDER_VALUE_ZERO:
                MainActivity.fastSettingsTextGravity = Gravity.START;
                break;
            case TAG_FAST_SETTINGS_SLIDER_VALUE_ONE:
                MainActivity.fastSettingsTextGravity = Gravity.CENTER;
                break;
            case TAG_FAST_SETTINGS_SLIDER_VALUE_TWO:
                MainActivity.fastSettingsTextGravity = Gravity.END;
                break;
            default:
                MainActivity.fastSettingsTextGravity = Gravity.CENTER;
                break;
        }
    }

    private void textPadding(int v) {
        // A value above TEXT_PADDING_MAX is ignored, and the previous padding is kept.
        if (v <= TEXT_PADDING_MAX) {
            MainActivity.fastSettingsTextPadding = v;
        }
    }

    /**
     * The label joins a string resource with the truncated value, so 18.0 shows the size prefix
     * followed by 18.
     */
    private final LabelFormatter labelTextSize = value ->
            context.getString(R.string.fast_settings_text_size) + (int) value;

    private final LabelFormatter labelTextPadding = value ->
            context.getString(R.string.fast_settings_text_padding) + (int) value;

    private final LabelFormatter labelTextGravity = value -> {
        // Any value other than positions ZERO and ONE is labelled as end.
        if (value == TAG_FAST_SETTINGS_SLIDER_VALUE_ZERO) {
            return context.getString(R.string.fast_settings_gravity_text_start);
        } else if (value == TAG_FAST_SETTINGS_SLIDER_VALUE_ONE) {
            return context.getString(R.string.fast_settings_gravity_text_center);
        } else {
            return context.getString(R.string.fast_settings_gravity_text_end);
        }
    };
}
