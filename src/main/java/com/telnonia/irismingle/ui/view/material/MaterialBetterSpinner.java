/*
 * Reads android:entries from the attributes given to the constructor, and wraps any list of
 * strings in a one-line drop-down ArrayAdapter. The single-argument constructor sets no entries.
 */
package com.telnonia.irismingle.ui.view.material;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down field whose choices come from android:entries in the layout or from setEntries.
 */
public class MaterialBetterSpinner
    extends com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner {

  public MaterialBetterSpinner(Context context) {
    super(context);
  }

  public MaterialBetterSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setEntries(attrs);
  }

  public MaterialBetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setEntries(attrs);
  }

  /**
   * Takes the choices from android:entries in the given attributes, when they name any.
   */
  public void setEntries(AttributeSet attrs) {
    // Only the entries attribute is requested, so index 0 of the typed array is that attribute.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
        new int[]{android.R.attr.entries});
    try {
      CharSequence[] entries = typedArray.getTextArray(0);
      // When the attribute is absent nothing is set, and any adapter already present stays.
      if (entries != null) {
        List<String> items = new ArrayList<>();
        for (CharSequence entry : entries) {
          items.add(entry.toString());
        }
        setEntries(items);
      }
    } finally {
      // In finally, so the TypedArray is recycled even if reading or converting an entry throws.
      typedArray.recycle();
    }
  }

  public void setEntries(List<String> entries) {
    // Each call installs a new adapter, which replaces earlier choices instead of adding to them.
    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
        entries));
  }
}
