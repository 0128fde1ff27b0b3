/*
 * Robolectric tests that start MainActivity, click its user button or menu items, and check which
 * activity each click launches, with values stored through AppHelper.putPref between clicks. The
 * helper opened reads launches in the order they happened and checks each one's target class.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.melderio.handlers.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user page and profile entries pick their screen from the stored token and birth date. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent opened(Class<?> screen) {
        // Each call takes the next launch off Robolectric's queue, and a click that launched
        // nothing gives null and fails here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void userPageFollowsTokenAndBirthDate() {
        main.findViewById(R.id.btnUser).performClick();
        opened(ActivityLogin.class);
        AppHelper.putPref(main, "token", "k");
        shadowOf(main).clickMenuItem(R.id.action_user);
        // With a token stored but no birth date, the user menu item opens registration with isnew
        // set to "1".
        assertEquals("1", opened(RegisterActivity.class).getStringExtra("isnew"));
        AppHelper.putPref(main, "tgllahir", "1945-08-17");
        main.findViewById(R.id.btnUser).performClick();
        opened(ActivityUser.class);
    }

    @Test
    public void profileMenuFollowsToken() {
        shadowOf(main).clickMenuItem(R.id.action_profile);
        opened(ActivityLogin.class);
        AppHelper.putPref(main, "token", "k");
        shadowOf(main).clickMenuItem(R.id.action_profile);
        assertEquals("0", opened(RegisterActivity.class).getStringExtra("isnew"));
    }
}
