/*
 * Drives the About screen end to end under Robolectric. The main screen's about menu item must
 * start About. About's email line must start a chooser that wraps a mailto send intent, and its
 * web line must start an http view intent.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu's About screen and its two links. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutFromMenuStartsMailChooserAndWebsite() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(About.class.getName(), start.getComponent().getClassName());
        // Robolectric records a started activity instead of launching it, so About is built here
        // from the captured intent.
        About about = Robolectric.buildActivity(About.class, start).setup().get();

        about.findViewById(R.id.txtEmail).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, so the remaining mail checks run on
        // that inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(about.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        about.findViewById(R.id.txtWeb).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http", web.getData().getScheme());
    }
}
