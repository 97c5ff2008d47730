/*
 * Drives the picker's six wheels. setRangeStart and setRangeEnd record the bounds, then setPicker
 * finds the wheels, clamps the year and installs RangeAdapters. A year change rebuilds the month
 * list, which rebuilds the day list, and a month change rebuilds the days. A wheel's value is
 * always its adapter's min plus its current index, which is how getTime reads all six back.
 */
package timepicker;

import android.view.View;

import com.melmelor.lereader.R;
import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import wheel.WheelItemAdapter;

/**
 * The six wheels of the date picker (year to second) inside view. Months and days offered follow
 * the chosen year and month and stay inside the start and end dates.
 */
public class DateWheels {
    /**
     * Parses exactly the pattern getTime writes.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public View view;
    /**
     * Visibility per wheel, in setPicker's order from year to second; by default only the date
     * wheels show.
     */
    public boolean[] types = {true, true, true, false, false, false};
    public int gravity;
    public int textSize = 18;
    public boolean labelsDisabled;
    public int startYear = 1900;
    public int endYear = 2100;
    /**
     * Months here are 1-based, unlike Calendar's.
     */
    public int startMonth = 1;
    public int endMonth = 12;
    public int startDay = 1;
    public int endDay = 31;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;

    /**
     * Call this before setPicker, because the year adapter and clamp use startYear there.
     */
    public void setRangeStart(Calendar start) {
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeEnd(Calendar end) {
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
    }

    /** Puts the wheels on the given date; month is 0-based as in Calendar. */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        yearWheel = view.findViewById(R.id.year);
        monthWheel = view.findViewById(R.id.month);
        dayWheel = view.findViewById(R.id.day);
        hourWheel = view.findViewById(R.id.hour);
        minuteWheel = view.findViewById(R.id.min);
        secondWheel = view.findViewById(R.id.second);
        WheelView[] wheels = {yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(types[i] ? View.VISIBLE : View.GONE);
            wheels[i].setGravity(gravity);
            wheels[i].setTextSize(textSize);
        }
        // With a range of 2000 to 2020, a year of 2030 becomes 2020, which is item index 20.
        year = Math.max(startYear, Math.min(year, endYear));
        yearWheel.setAdapter(new RangeAdapter(startYear, endYear));
        yearWheel.setCurrentItem(year - startYear);
        yearWheel.setOnItemSelectedListener(index -> updateMonths());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
        // On a first call the day wheel has no adapter yet, so updateMonths skips the days. They
        // are built below once the month is selected.
        updateMonths();
        selectValue(monthWheel, month + 1);
        updateDays();
        selectValue(dayWheel, day);
        hourWheel.setAdapter(new RangeAdapter(0, 23));
        hourWheel.setCurrentItem(hour);
        minuteWheel.setAdapter(new RangeAdapter(0, 59));
        minuteWheel.setCurrentItem(minute);
        secondWheel.setAdapter(new RangeAdapter(0, 59));
        secondWheel.setCurrentItem(second);
    }

    /**
     * Turns an index back into a value: an adapter starting at 1 with index 4 gives 5.
     */
    private static int value(WheelView wheel) {
        return ((RangeAdapter) wheel.getAdapter()).min + wheel.getCurrentItem();
    }

    private static void selectValue(WheelView wheel, int value) {
        RangeAdapter adapter = (RangeAdapter) wheel.getAdapter();
        // Clamps the value before converting it: with min 3 and max 12, a value of 1 selects index
        // 0, which is month 3.
        wheel.setCurrentItem(Math.max(adapter.min, Math.min(value, adapter.max)) - adapter.min);
    }

    private void updateMonths() {
        int year = value(yearWheel);
        // Keeps the user's month, clamped below into the months the new year allows.
        int current = monthWheel.getAdapter() == null ? startMonth : value(monthWheel);
        // Only the start and end years are cut short. A start of March 2000 makes the year 2000
        // offer months 3 to 12.
        monthWheel.setAdapter(new RangeAdapter(year == startYear ? startMonth : 1, year == endYear ? endMonth : 12));
        selectValue(monthWheel, current);
        if (dayWheel.getAdapter() != null) {
            updateDays();
        }
    }

    private void updateDays() {
        int year = value(yearWheel);
        int month = value(monthWheel);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // After clear() no time fields remain, so the maximum depends only on the year and month.
        // February 2024 gives 29.
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = dayWheel.getAdapter() == null ? 1 : value(dayWheel);
        int first = year == startYear && month == startMonth ? startDay : 1;
        if (year == endYear && month == endMonth) {
            last = Math.min(last, endDay);
        }
        // Math.max keeps at least one day in the list even if first exceeds last.
        dayWheel.setAdapter(new RangeAdapter(first, Math.max(first, last)));
        selectValue(dayWheel, current);
    }

    /** The chosen date as dateFormat writes it. */
    public String getTime() {
        // The month value is already 1-based here, so the string matches dateFormat's pattern.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", value(yearWheel), value(monthWheel), value(dayWheel),
                value(hourWheel), value(minuteWheel), value(secondWheel));
    }

    /** Whole numbers from min to max. */
    static final class RangeAdapter implements WheelItemAdapter {
        final int min;
        final int max;

        RangeAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getCount() {
            // Both ends are inclusive: 1 to 12 gives 12 items.
            return max - min + 1;
        }

        @Override
        public Object getItem(int index) {
            return min + index;
        }
    }
}
