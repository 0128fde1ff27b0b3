/*
 * Holds only a reference to the SectionFragment it was created for.
 */
package com.telvitor.melderio;

public final class DatePickerState {
    public final MainActivity.SectionFragment owner;

    public DatePickerState(MainActivity.SectionFragment sectionFragment) {
        this.owner = sectionFragment;
    }
}
