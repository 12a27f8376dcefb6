package com.telrivik.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * A DatePickerDialog that picks only a year and a month: the day field is hidden.
 */
public class YearAndMonPickerDialog extends DatePickerDialog {

    public YearAndMonPickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme, listener, year, month, day);
        View dayField = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (dayField != null) {
            dayField.setVisibility(View.GONE);
        }
    }
}
