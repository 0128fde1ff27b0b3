/*
 * Opens a DateInputDialog on click, seeded with the owning SectionFragment's current calendar time
 * and given that fragment's DatePickerState as presenter.
 */
package com.telvitor.melderio;

import app.melderio.handlers.DateInputDialog;

import android.view.View;

import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MainActivity.SectionFragment owner;

    public DatePickerClickListener(MainActivity.SectionFragment sectionFragment) {
        this.owner = sectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity comes from the static MainActivity.instance, not from the clicked view.
        final MainActivity activity = MainActivity.instance;
        final MainActivity.SectionFragment fragment = this.owner;
        final DatePickerState listener = fragment.listener;
        // getTime returns a new Date, so later changes to the fragment's calendar don't reach the
        // dialog.
        final Date date = fragment.calendar.getTime();

        final DateInputDialog dialog = new DateInputDialog(activity);
        dialog.activity = activity;
        dialog.presenter = listener;
        dialog.date = date; 
        dialog.show();
    }
}
