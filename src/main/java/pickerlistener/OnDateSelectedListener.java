package pickerlistener;

import java.util.Date;

/**
 * The date picker's OK button was pressed on this date.
 */
public interface OnDateSelectedListener {
    void onDateSelected(Date date);
}
