// Stand-in for Material's SingleDateSelector: holds one selected day (UTC-midnight millis) or none.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Collections;

public class SingleDateSelector implements Parcelable {
    /** The selected day's UTC-midnight millis, or null. */
    public Long selectedItem;

    public SingleDateSelector() {
    }

    public Collection<Long> getSelectedDays() {
        return selectedItem == null ? Collections.<Long>emptyList() : Collections.singletonList(selectedItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selectedItem);
    }

    public static final Parcelable.Creator<SingleDateSelector> CREATOR =
            new Parcelable.Creator<SingleDateSelector>() {
                @Override
                public SingleDateSelector createFromParcel(Parcel in) {
                    SingleDateSelector selector = new SingleDateSelector();
                    selector.selectedItem = (Long) in.readValue(Long.class.getClassLoader());
                    return selector;
                }

                @Override
                public SingleDateSelector[] newArray(int size) {
                    return new SingleDateSelector[size];
                }
            };
}
