package pickerconfig;

import android.content.Context;
import android.view.ViewGroup;

import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;

import java.util.Calendar;

import pickerlistener.OnDateSelectedListener;

/**
 * Settings of a DatePickerPopup, filled in by the caller before the popup is built.
 */
public class TimePickerConfig {
    public Context context;
    /** The popup is added to this view; the activity's decor view when left null. */
    public ViewGroup decorView;
    /** Which wheels show: year, month, day, hour, minute, second. */
    public boolean[] wheelTypes = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    /** Date the wheels start on; today when null. */
    public Calendar selectedDate;
    public OnDateSelectedListener timeSelectListener;
    public String submitText;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int visibleItemCount = 9;
    public int yearOffsetX;
    public int monthOffsetX;
    public int dayOffsetX;
    public int hourOffsetX;
    public int minuteOffsetX;
    public int secondOffsetX;
}
