package com.telnonia.irismingle.ui.view.pager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Tells its listener whether the current page is the first and/or the last one: on page selection,
 * after setAdapter and whenever the adapter's data changes. An empty adapter counts as both.
 */
public class PositionViewPager extends ViewPager {
  private ExtendedPageListener extendedPageListener;

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      notifyPageChanged();
    }
  };

  public PositionViewPager(Context context) {
    super(context);
    init();
  }

  public PositionViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        notifyPageChanged();
      }
    });
  }

  public void setAdapter(ExtendedPageListener extendedPageListener, PagerAdapter adapter) {
    this.extendedPageListener = extendedPageListener;
    setAdapter(adapter);
    // Registered after setAdapter, so later data changes re-check the first and last page.
    adapter.registerDataSetObserver(dataSetObserver);
    notifyPageChanged();
  }

  private void notifyPageChanged() {
    // Nothing is reported until setAdapter(listener, adapter) has run.
    if (extendedPageListener == null || getAdapter() == null) {
      return;
    }
    int position = getCurrentItem();
    // With 3 pages, position 0 is first and 2 is last; with 1 page both are true; with 0 pages the
    // last check is 0 >= -1, so both are true.
    extendedPageListener.onPageChanged(position <= 0, position >= getAdapter().getCount() - 1);
  }

  public interface ExtendedPageListener {
    void onPageChanged(boolean isFirst, boolean isLast);
  }
}
