/*
 * Lays a four-letter index bar out 400 px tall and drives onTouchEvent with synthetic down, move
 * and up events. Each touch's y position should map to a letter, positions outside the bar clamp
 * to the first or last letter, and changes and selections reach the listener separately.
 * selectedIndex and pressed track the finger while it is down.
 */
package com.garvenex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LetterBarTest {

    @Test
    public void touchPicksTheLetterUnderTheFingerAndReleaseSelectsIt() {
        LetterBar bar = new LetterBar(RuntimeEnvironment.getApplication());
        bar.setLetters(Arrays.asList("A", "B", "C", "D"));
        // 400 px over four letters gives 100 px cells: y 0–99 is A, 100–199 is B, 200–299 is C and
        // 300–399 is D.
        bar.layout(0, 0, 120, 400);
        // Changes fire while the finger is down and selections on release; keeping two lists shows
        // which callback each event reached.
        List<String> changed = new ArrayList<>();
        List<String> selected = new ArrayList<>();
        bar.setOnLetterChangeListener(new LetterBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                changed.add(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                selected.add(letter);
            }
        });

        // 250 of 400 px falls in the third cell
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 250, 0));
        assertEquals(Arrays.asList("C"), changed);
        assertEquals(2, bar.selectedIndex);
        assertTrue(bar.pressed);

        // a finger dragged above the bar stays on the first letter
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, -30, 0));
        // y -30 is above the bar and clamps to index 0, so A is reported as a second change.
        assertEquals(Arrays.asList("C", "A"), changed);

        // lifted below the bar: the last letter is selected and the highlight is cleared
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 900, 0));
        // y 900 is past the 400 px bar and maps to index 3, D; onLetterSelected fired only once in
        // the whole gesture.
        assertEquals(Arrays.asList("D"), selected);
        assertEquals(-1, bar.selectedIndex);
        assertFalse(bar.pressed);
    }
}
