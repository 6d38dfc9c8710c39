package st.hromlist.fainaranevskaya;

import android.widget.SeekBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTestBase {

    @Test
    public void readTheMainList() {
        preferences().edit().putInt("KEY_FAST_SETTINGS_TEXT_SIZE", 25).commit();
        startMain();
        assertEquals("Цитаты", toolbar().getTitle().toString());
        assertEquals(370, pager().getAdapter().getItemCount());
        assertEquals("Цитата №1 из основного списка.", shownText());
        assertEquals("1", shownPage(R.id.content_counter).getText().toString());
        assertEquals(25f, shownPage(R.id.content).getTextSize(), 0.01f);
        SeekBar seekBar = activity.findViewById(R.id.include_seek_bar);
        assertEquals(369, seekBar.getMax());

        seekBar.setProgress(41);
        assertEquals(41, pager().getCurrentItem());
        assertEquals("Цитата №42 из основного списка.", shownText());
        pager().setCurrentItem(7, false);
        assertEquals(7, seekBar.getProgress());
    }
}
