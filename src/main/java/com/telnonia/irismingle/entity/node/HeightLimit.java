/*
 * Holds an optional range between two heights. The range can be passed in a Parcel or serialized,
 * and it renders as display text. Only each side's total inches crosses the Parcel; reading
 * rebuilds each Height from its total, which recomputes feet and inches. Null totals mean
 * unanswered, and a total equal to AgeLimit.DOES_NOT_MATTER means that side is open.
 */
package com.telnonia.irismingle.entity.node;

import android.os.Parcel;
import android.os.Parcelable;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.ui.view.node.BaseNodeItemView;

import java.io.Serializable;

public class HeightLimit implements BaseNodeItemView.Node<HeightLimit>, Serializable {
    public static final Parcelable.Creator<HeightLimit> CREATOR = new Parcelable.Creator<HeightLimit>() {
        @Override
        public HeightLimit createFromParcel(Parcel source) {
            return new HeightLimit(source);
        }

        @Override
        public HeightLimit[] newArray(int size) {
            return new HeightLimit[size];
        }
    };
    private Height fromHeight;
    private Height toHeight;

    public HeightLimit(Height fromHeight, Height toHeight) {
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    public HeightLimit(Integer fromHeight, Integer toHeight) {
        // Wraps both values even when they are null, so a null total becomes a Height with null
        // parts rather than a null field. toString and writeToParcel call getHeight on both
        // fields.
        this.fromHeight = new Height(fromHeight);
        this.toHeight = new Height(toHeight);
    }

    @Override
    public String toString() {
        String string;
        // Both totals null means no answer was given.
        if (fromHeight.getHeight() == null && toHeight.getHeight() == null) {
            string = Application.getApplication().getString(R.string.no_answer);
        } else {
            // This default text is kept only when both sides resolve to the short form.
            string = Application.getApplication().getString(R.string.doesnt_matter);
            String doesNotMatterShort = Application.getApplication().getString(R.string.doesnt_matter_short);
            // A total of -1 is treated like null. Example: from 60 and to -1 gives 5' 0" and the
            // short text joined by separator_dash.
            String fromHeightString =
                    (fromHeight.getHeight() == null || fromHeight.getHeight().equals(AgeLimit.DOES_NOT_MATTER)) ? doesNotMatterShort : fromHeight.toString();
            String toHeightString =
                    (toHeight.getHeight() == null || toHeight.getHeight().equals(AgeLimit.DOES_NOT_MATTER)) ? doesNotMatterShort : toHeight.toString();
            // Built every time, but used only when at least one side holds a real height.
            String realHeight = Application.getApplication().getString(R.string.separator_dash, fromHeightString, toHeightString);
            if (!fromHeightString.equals(doesNotMatterShort) || !toHeightString.equals(doesNotMatterShort)) {
                string = realHeight;
            }
        }
        return string;
    }

    public Height getFromHeight() {
        return this.fromHeight;
    }

    public Height getToHeight() {
        return this.toHeight;
    }

    protected HeightLimit(Parcel in) {
        // Reads from, then to, matching writeToParcel. Example: a stored 70 comes back as 5 feet
        // and 10 inches.
        this.fromHeight = new Height((Integer) in.readValue(Integer.class.getClassLoader()));
        this.toHeight = new Height((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null total, the no-answer state.
        dest.writeValue(this.fromHeight.getHeight());
        dest.writeValue(this.toHeight.getHeight());
    }
}
