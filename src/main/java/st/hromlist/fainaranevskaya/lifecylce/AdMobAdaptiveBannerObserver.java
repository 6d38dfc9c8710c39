/*
 * Shows an AdMob anchored adaptive banner inside a given FrameLayout and ties the banner to a
 * Lifecycle. The constructor only registers the observer; nothing is loaded until show creates the
 * AdView, adds it to the container and calls loadBanner. The resume, pause and destroy callbacks
 * forward to the AdView only once it exists. loadBanner requests non-personalized ads when the
 * consent status says so and sizes the banner to the full screen width.
 */
package st.hromlist.fainaranevskaya.lifecylce;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import st.hromlist.fainaranevskaya.R;

public class AdMobAdaptiveBannerObserver implements LifecycleObserver {

    /**
     * Статус согласия пользователя для AdMob.
     * <p>
     * UNKNOWN - Условие согласия неизвестно.
     * <p>
     * NON_PERSONALIZED - Пользователь решил предоставить только неперсонализированную рекламу.
     * <p>
     * PERSONALIZED - Пользователь предоставил согласие на показ персонализированной рекламы.
     */
    private static ConsentStatus consentStatus;

    private final Context context;
    private final FrameLayout adContainerView;
    /**
     * Null until show runs, which is why every lifecycle callback checks it first.
     */
    private AdView mAdView;

    public AdMobAdaptiveBannerObserver(Context context, FrameLayout adContainerView, Lifecycle lifecycle) {
        this.context = context;
        this.adContainerView = adContainerView;
        lifecycle.addObserver(this);
    }

    /**
     * Reads the consent status on the first call and keeps it in the static field for all later
     * calls in the process; any status other than NON_PERSONALIZED, UNKNOWN included, gives false.
     */
    public static boolean isNonPersonalized(Context context) {
        if (consentStatus == null) {
            consentStatus = ConsentInformation.getInstance(context).getConsentStatus();
        }
        return (consentStatus == ConsentStatus.NON_PERSONALIZED);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    public void show() {
        // Each call creates and adds a new AdView, and the field then refers to the newest one.
        mAdView = new AdView(context);
        mAdView.setAdUnitId(context.getString(R.string.AD_MOB_BANNER_GENERAL_ID));
        adContainerView.addView(mAdView);
        loadBanner();
    }

    /**
     * Функция для загрузки баннера
     */
    private void loadBanner() {
        AdRequest adRequest;
        // Only the non-personalized branch attaches an extras bundle for the AdMob adapter; the
        // other request carries no extras.
        if (isNonPersonalized(context.getApplicationContext())) {
            Bundle extras = new Bundle();
            // Указываем запросу, что нужно использовать неперсонализированную рекламу
            extras.putString("npa", "1");

            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        // The size is set before loadAd, since the AdView needs a size before it can load.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    // Генерация адаптивного размера рекламы
    private AdSize getAdSize() {
        // Определить ширину баннера на всю ширину экрана, т.е. на ширину устройства
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On Android 11 and later the display comes from the context itself; below that the
        // context is cast to Activity, so on older versions the caller must pass an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = context.getDisplay();
            if (display != null)
                display.getRealMetrics(displayMetrics);
        } else {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // Converts pixels to density-independent pixels: 1080 px at density 2.75 gives about
        // 392.7, truncated to 392 when passed on.
        float screenWidth = displayMetrics.widthPixels / displayMetrics.density;

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) screenWidth);
    }
}
