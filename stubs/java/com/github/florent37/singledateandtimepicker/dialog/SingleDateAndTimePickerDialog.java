// Stand-in for the unavailable com.github.florent37:singledateandtimepicker library: the Builder calls
// and Listener the app uses, done with the framework's DatePickerDialog and TimePickerDialog.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Asks for a date, then (when hours or minutes are displayed) a time, and hands the Date to the
 * listener. Minutes are rounded to the nearest step; with mustBeOnFuture the date picker starts at
 * today and a time not in the future becomes the first step after now.
 */
public class SingleDateAndTimePickerDialog {
    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private boolean mustBeOnFuture;
        private int minutesStep = 1;
        private boolean displayHours = true;
        private boolean displayMinutes = true;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Look of the original wheels; the framework pickers have one look. */
        public Builder curved() {
            return this;
        }

        public Builder mustBeOnFuture() {
            this.mustBeOnFuture = true;
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = Math.max(1, minutesStep);
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            this.displayMinutes = displayMinutes;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            final Calendar chosen = Calendar.getInstance();
            if (mustBeOnFuture) {
                chosen.setTime(firstStepAfter(Calendar.getInstance()).getTime());
            }
            DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                chosen.set(year, month, dayOfMonth);
                if (displayHours || displayMinutes) {
                    TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                        chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        chosen.set(Calendar.MINUTE, displayMinutes ? minute : 0);
                        select(chosen);
                    }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
                    if (title != null) {
                        timeDialog.setTitle(title);
                    }
                    timeDialog.show();
                } else {
                    select(chosen);
                }
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (mustBeOnFuture) {
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                dateDialog.getDatePicker().setMinDate(today.getTimeInMillis());
            }
            if (title != null) {
                dateDialog.setTitle(title);
            }
            dateDialog.show();
        }

        private Calendar firstStepAfter(Calendar time) {
            Calendar next = (Calendar) time.clone();
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            int minute = next.get(Calendar.MINUTE);
            next.set(Calendar.MINUTE, 0);
            next.add(Calendar.MINUTE, (minute / minutesStep + 1) * minutesStep);
            return next;
        }

        private void select(Calendar chosen) {
            chosen.set(Calendar.SECOND, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            int minute = chosen.get(Calendar.MINUTE);
            chosen.set(Calendar.MINUTE, 0);
            // The framework time picker lets the user pick any minute, unlike the library's minute
            // wheel, which lists only multiples of the step, so the minute is rounded here
            // instead: 58 with a step of 5 gives round(11.6) * 5 = 60, and add() carries that into
            // the next hour.
            chosen.add(Calendar.MINUTE, Math.round(minute / (float) minutesStep) * minutesStep);
            Calendar now = Calendar.getInstance();
            if (mustBeOnFuture && !chosen.after(now)) {
                chosen.setTime(firstStepAfter(now).getTime());
            }
            if (listener != null) {
                listener.onDateSelected(chosen.getTime());
            }
        }
    }
}
