/*
 * Holds the option strings chosen for one field and serves as a node item for BaseNodeItemView.
 * toString joins the items with ", ", or shows the localized doesnt_matter text when the list
 * equals DOES_NOT_MATTER_LIST. Parcel support writes the list with writeStringList and rebuilds it
 * through CREATOR with createStringArrayList, so the parcel holds only that list.
 */
package com.telnonia.irismingle.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.ui.view.node.BaseNodeItemView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Multiplicity implements BaseNodeItemView.Node<Multiplicity>, Serializable {

    /**
     * Comparison uses List.equals, so any list holding exactly the single element "-1" counts as
     * this choice. singletonList is immutable.
     */
    public static final List<String> DOES_NOT_MATTER_LIST = Collections.singletonList("-1");
    public static final Parcelable.Creator<Multiplicity> CREATOR = new Parcelable.Creator<Multiplicity>() {
        @Override
        public Multiplicity createFromParcel(Parcel source) {
            return new Multiplicity(source);
        }

        @Override
        public Multiplicity[] newArray(int size) {
            return new Multiplicity[size];
        }
    };
    private List<String> items;

    public Multiplicity(@Nullable List<String> items) {
        // A null argument becomes an empty ArrayList, so getItems and toString never see null. A
        // non-null list is stored as given.
        this.items = items == null ? new ArrayList<String>() : items;
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // An empty list joins to an empty string, and ["a", "b"] gives "a, b".
        return items.equals(DOES_NOT_MATTER_LIST) ? Application.getApplication().getString(R.string.doesnt_matter)
                : Stream.of(items).collect(Collectors.joining(", "));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.items);
    }

    protected Multiplicity(Parcel in) {
        // Must read back in the same order writeToParcel wrote, which here is the single string
        // list.
        this.items = in.createStringArrayList();
    }
}
