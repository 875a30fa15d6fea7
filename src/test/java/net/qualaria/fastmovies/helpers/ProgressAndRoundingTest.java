/*
 * Tests how HorizontalNumberProgressBar reads its XML attributes, and the rounding in AppUtils.
 * Attribute sets are built with Robolectric, passed straight to the two-argument constructor and
 * read back through the bar's getters. The AppUtils checks compare doubles with a delta of zero
 * and integers exactly.
 */
package net.qualaria.fastmovies.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import net.qualaria.fastmovies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndRoundingTest {

    @Test
    public void progressBarReadsEachAttributeIntoItsOwnSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each attribute gets a different number or colour, so two attributes read into the same
        // field, or swapped, would fail an assertion.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progress_reached_bar_height, "3px")
                .addAttribute(R.attr.progress_reached_color, "#FF000001")
                .addAttribute(R.attr.progress_text_color, "#FF000002")
                .addAttribute(R.attr.progress_text_offset, "5px")
                .addAttribute(R.attr.progress_text_size, "7px")
                .addAttribute(R.attr.progress_text_visibility, "invisible")
                .addAttribute(R.attr.progress_unreached_bar_height, "11px")
                .addAttribute(R.attr.progress_unreached_color, "#FF000003")
                .build();
        HorizontalNumberProgressBar bar = new HorizontalNumberProgressBar(activity, attrs);
        assertEquals(3, bar.getMReachedProgressBarHeight());
        assertEquals(0xFF000001, bar.getMReachedBarColor());
        assertEquals(0xFF000002, bar.getMTextColor());
        assertEquals(5, bar.getMTextOffset());
        assertEquals(7, bar.getMTextSize());
        // "invisible" for progress_text_visibility turns text drawing off.
        assertFalse(bar.getMIfDrawText());
        assertEquals(11, bar.getMUnReachedProgressBarHeight());
        assertEquals(0xFF000003, bar.getMUnReachedBarColor());
    }

    @Test
    public void reachedColourFollowsTheTextColourWhenUnset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progress_text_color, "#FF00FF00")
                .build();
        // Only the text colour is given, so the reached bar takes that colour; text is drawn by
        // default.
        HorizontalNumberProgressBar bar = new HorizontalNumberProgressBar(activity, attrs);
        assertEquals(0xFF00FF00, bar.getMReachedBarColor());
        assertTrue(bar.getMIfDrawText());
    }

    @Test
    public void percentRoundsToTwoDecimalsBeforeScaling() {
        // divideScaled keeps 2 decimals: 1/3 gives 0.33 and 2/3 gives 0.67, both matched exactly.
        assertEquals(0.33, AppUtils.INSTANCE.divideScaled(1.0, 3.0, 2), 0.0);
        assertEquals(0.67, AppUtils.INSTANCE.divideScaled(2.0, 3.0, 2), 0.0);
        assertEquals(50, AppUtils.INSTANCE.percentOf(1.0, 2.0));
        // percentOf rounds to two decimals before multiplying by 100: 2/3 becomes 0.67 and then
        // 67, and 8192/8192 gives 100.
        assertEquals(67, AppUtils.INSTANCE.percentOf(2.0, 3.0));
        assertEquals(100, AppUtils.INSTANCE.percentOf(8192.0, 8192.0));
    }

    @Test
    public void zeroDivisorAndNegativeScaleAreRejected() {
        // Plain double division by zero yields infinity, but percentOf throws ArithmeticException
        // instead; a negative scale throws IllegalArgumentException.
        assertThrows(ArithmeticException.class, () -> AppUtils.INSTANCE.percentOf(1.0, 0.0));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.INSTANCE.divideScaled(1.0, 2.0, -1));
    }
}
