/*
 * Holds an optional age range that can be passed in a Parcel or serialized, and renders it as
 * display text from string resources. Each bound can be null, meaning unanswered, or
 * DOES_NOT_MATTER, meaning open on that side. Parcel reading and writing must keep the same
 * from-then-to order.
 */
package com.telnonia.irismingle.entity.node;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.ui.view.node.BaseNodeItemView;

import java.io.Serializable;

public class AgeLimit implements BaseNodeItemView.Node<AgeLimit>, Serializable {
    public static final Parcelable.Creator<AgeLimit> CREATOR = new Parcelable.Creator<AgeLimit>() {
        public AgeLimit createFromParcel(Parcel source) {
            return new AgeLimit(source);
        }

        public AgeLimit[] newArray(int size) {
            return new AgeLimit[size];
        }
    };

    /**
     * This sentinel bound means there is no limit on that side. HeightLimit also compares its
     * total inches against this value.
     */
    public static final int DOES_NOT_MATTER = -1;
    public Integer from;
    public Integer to;

    public AgeLimit(Integer from, Integer to) {
        this.to = to;
        this.from = from;
    }

    private AgeLimit(Parcel in) {
        // Reads the values in the same order writeToParcel writes them. A null written with
        // writeValue comes back as null.
        this.from = (Integer) in.readValue(Integer.class.getClassLoader());
        this.to = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public String toString() {
        String string;
        // Both bounds null means the range was never answered. That case shows different text from
        // an explicit DOES_NOT_MATTER.
        if (from == null && to == null) {
            string = Application.getApplication().getString(R.string.no_answer);
        } else {
            String doesNotMatterShort = Application.getApplication().getString(R.string.doesnt_matter_short);
            String fromString = from == null || from.equals(DOES_NOT_MATTER) ? doesNotMatterShort : from.toString();
            String toString = to == null || to.equals(DOES_NOT_MATTER) ? doesNotMatterShort : to.toString();
            // Example: from 25 and to -1 gives "25" and the short text joined by separator_dash.
            // From null and to -1 both map to the short text, so the full doesnt_matter text is
            // used instead.
            string = (fromString.equals(doesNotMatterShort) && toString.equals(doesNotMatterShort))
                    ? Application.getApplication().getString(R.string.doesnt_matter)
                    : Application.getApplication().getString(R.string.separator_dash, fromString, toString);
        }
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.from);
        dest.writeValue(this.to);
    }
}
