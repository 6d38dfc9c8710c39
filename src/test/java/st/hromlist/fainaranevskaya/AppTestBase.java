package st.hromlist.fainaranevskaya;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collection;

import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.lifecylce.AdMobAdaptiveBannerObserver;
import st.hromlist.fainaranevskaya.myclass.FastSettings;
import st.hromlist.fainaranevskaya.myclass.Storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does and drives it through its own menus, drawer and dialogs. The app
 * keeps state in static fields, which Robolectric keeps from one test to the next: each test
 * starts from a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void newProcess() {
        app = RuntimeEnvironment.getApplication();
        processDeath();
        setStatic(AdMobAdaptiveBannerObserver.class, "consentStatus", null);
        // AppCompat's static list of live activities outlives each test's activities: a night mode
        // change would recreate those of earlier tests.
        ((Collection<?>) getStatic(AppCompatDelegate.class, "sActivityDelegates")).clear();
        setStatic(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /**
     * What a new process of the app starts from: its static state is gone, its files and
     * preferences stay.
     */
    protected static void processDeath() {
        MainActivity.nightMode = null;
        MainActivity.recreateFavorites = false;
        FastSettings.isShow = false;
        CreateArrays.contents.clear();
        CreateArrays.contentsHard.clear();
        CreateArrays.contentsFacts.clear();
        CreateArrays.contentsFull.clear();
        CreateArrays.random.clear();
        CreateArrays.favorites.clear();
        setStatic(Storage.class, "preferencesDefault", null);
    }

    private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getStatic(Class<?> type, String name) {
        try {
            return field(type, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected MainActivity startMain() {
        return startMain(new Intent(app, MainActivity.class));
    }

    protected MainActivity startMain(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** A turn of the device: the screen is built again from its saved state. */
    protected void rotate() {
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /** Leaves the app and starts it again in a new process. */
    protected void restartMain() {
        controller.pause().stop().destroy();
        processDeath();
        startMain();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected SharedPreferences preferences() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    protected Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    protected void clickMenu(int id) {
        toolbar().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected void clickDrawer(int id) {
        ((NavigationView) activity.findViewById(R.id.nav)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected ViewPager2 pager() {
        return activity.findViewById(R.id.pager);
    }

    protected void showPage(int position) {
        pager().setCurrentItem(position, false);
        idle();
    }

    /** The page now shown: its entry's view, laid out as the user sees it. */
    protected TextView shownPage(int id) {
        ViewPager2 pager = pager();
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        idle();
        return recycler.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id);
    }

    protected String shownText() {
        return shownPage(R.id.content).getText().toString();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the screen that the app asked for last, which must be of this type. */
    protected <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        Intent intent = nextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        idle();
        return next;
    }
}
