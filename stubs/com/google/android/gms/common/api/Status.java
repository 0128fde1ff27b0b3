// Stand-in for Play services' Status: the outcome code of a call, passed through intents
// (Parcelable). RESULT_SUCCESS is success, RESULT_INTERNAL_ERROR the preset failure.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a code and a message, with no resolution intent, and RESULT_INTERNAL_ERROR uses code
 * 13 here, while Play services' constant uses 8 (INTERNAL_ERROR).
 */
public final class Status implements Parcelable {
    public static final int SUCCESS = 0;
    public static final int ERROR = 13;
    public static final int CANCELED = 16;

    public static final Status RESULT_SUCCESS = new Status(SUCCESS, null);
    /** The preset failure used when no result came back. */
    public static final Status RESULT_INTERNAL_ERROR = new Status(ERROR, "Sign-in result missing");

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + (message == null ? "" : ", message=" + message) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) return false;
        Status s = (Status) o;
        return s.code == code && (message == null ? s.message == null : message.equals(s.message));
    }

    @Override
    public int hashCode() {
        return code * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
