/*
 * Checks how ad consent shapes the ad requests. With unknown consent, starting MainActivity ends
 * at non-personalized status, and the banner requests of MainActivity and of three other screens
 * carry npa set to "1"; with personalized consent the status stays and no extras are sent. It also
 * checks that the interstitial is held after start and gone after the first switch of list.
 */
package st.hromlist.fainaranevskaya;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AdsTest extends AppTestBase {

    /**
     * The banner is the first child of the ad container; this gives the AdMobAdapter extras of its
     * request, null when none were added.
     */
    private static Bundle adExtras(Activity activity) {
        AdView ad = (AdView) ((ViewGroup) activity.findViewById(R.id.include_ad_container_vew)).getChildAt(0);
        return ad.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class);
    }

    /**
     * MainActivity keeps the interstitial in a private field, read here by reflection from the
     * current activity.
     */
    private Object interstitial() throws ReflectiveOperationException {
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return field.get(activity);
    }

    @Test
    public void consentFirstThenNonPersonalizedBannerAndOneInterstitial() throws Exception {
        ConsentInformation consent = ConsentInformation.getInstance(app);
        assertEquals(ConsentStatus.UNKNOWN, consent.getConsentStatus());
        startMain();
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        assertEquals("1", adExtras(activity).getString("npa"));

        assertNotNull(interstitial());
        clickDrawer(R.id.nav_content_facts);
        assertNull(interstitial());

        // Each of these screens is built alone after MainActivity's start, and its banner still
        // carries the npa flag from the consent decided there.
        for (Class<? extends Activity> screen : new Class[]{SearchActivity.class, SettingsActivity.class, PrivacyPolicyActivity.class}) {
            assertEquals("1", adExtras(Robolectric.buildActivity(screen).setup().get()).getString("npa"));
        }
    }

    @Test
    public void personalizedConsentAsksNoFormAndNoNpa() {
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        startMain();
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertNull(adExtras(activity));
    }
}
