/*
 * Date field for an Age node that opens a date picker on tap and writes the chosen day back into
 * the node. The picker starts on the node's date, or on today when there is no node, and its
 * latest selectable day is MIN_YEAR years before now.
 */
package com.telnonia.irismingle.ui.view.node;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.node.Age;

import java.util.Calendar;

public class DatePickerNodeItemView extends ClickableNodeItemView<Age> {
  public DatePickerNodeItemView(Context context) {
    super(context);
  }

  public DatePickerNodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DatePickerNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DatePickerNodeItemView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onClick() {
    Calendar initCalendar = Calendar.getInstance();
    Calendar calendar = Calendar.getInstance();
    Age age = getNode();
    if (age != null) {
      // The node's time is read as seconds and multiplied into milliseconds for the calendar.
      initCalendar.setTimeInMillis(age.getTime() * DateUtils.SECOND_IN_MILLIS);
    }
    DatePickerDialog dialog = new DatePickerDialog(getContext(),
        R.style.AppTheme_AlertDialog,
        (view, year, month, dayOfMonth) -> {
          // By now calendar has been moved back MIN_YEAR years below, so only year, month and day
          // change here; hour and minute stay at the moment the dialog opened, with seconds at
          // zero.
          calendar.set(year, month, dayOfMonth);
          // With no node, the chosen date is dropped.
          if (age != null) {
            age.setTime(calendar.getTimeInMillis());
            setNode(age);
          }
        },
        initCalendar.get(Calendar.YEAR),
        initCalendar.get(Calendar.MONTH),
        initCalendar.get(Calendar.DAY_OF_MONTH));
    // Example: if the current year is Y, the latest day offered is today's month and day in year Y
    // minus 21.
    calendar.set(calendar.get(Calendar.YEAR) - MIN_YEAR,
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        0);
    dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    dialog.show();
  }

  private static final int MIN_YEAR = 21;
}
