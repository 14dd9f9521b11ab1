/*
 * Robolectric tests of StartActivity's startup: the loading view fills only on window focus, the
 * icon preference and flashcard labels get set, a stored fullscreen preference decides the window
 * flag, and stopping finishes the activity. Each check builds a fresh activity through open(), so
 * preferences written beforehand take effect.
 */
package com.mellatro;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mellatro.topik.R;

import controlvariable.MyGlobal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static ActivityController<StartActivity> open() {
        return Robolectric.buildActivity(StartActivity.class).setup();
    }

    @Test
    public void openingStoresIconConfiguresAndHandsOnLoadingView() {
        ActivityController<StartActivity> controller = open();
        ViewGroup loading = controller.get().findViewById(R.id.llLoading);
        assertEquals(0, loading.getChildCount());
        // Regaining focus after losing it must not add a second view.
        controller.windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(R.drawable.icon192, PreferenceManager.getDefaultSharedPreferences(loading.getContext()).getInt("pref_icon", 0));
        assertEquals(MyGlobal.flashcard_keyword.length, MyGlobal.flashcard_keyword_show.length);
        // Labels are looked up by the key's index, which relies on both arrays staying aligned.
        assertEquals("TOPIK Advanced", MyGlobal.flashcard_keyword_show[Arrays.asList(MyGlobal.flashcard_keyword).indexOf("1664725")]);
        assertEquals(1, loading.getChildCount());
    }

    private static boolean fullscreen() {
        return (open().get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void fullscreenPreferenceSetsWindowFlag() {
        // With no stored value, fullscreen defaults to on.
        assertTrue(fullscreen());
        // commit writes synchronously, so the next open reads false.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("fullscreen", false).commit();
        assertFalse(fullscreen());
    }

    @Test
    public void stoppedActivityIsFinishing() {
        // Only stop is called, so StartActivity must finish itself by then.
        assertTrue(open().stop().get().isFinishing());
    }
}
