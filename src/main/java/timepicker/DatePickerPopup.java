package timepicker;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.text.ParseException;
import java.util.Calendar;

import pickerconfig.TimePickerConfig;

/**
 * Bottom popup with date wheels, added over the activity by its owner. OK reports the chosen date
 * to the config's listener; OK, cancel, back and a tap outside close it.
 */
public class DatePickerPopup implements View.OnClickListener {
    public final Context context;
    public TimePickerConfig options;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public DateWheels dateWheels;
    public Animation inAnimation;
    public Animation outAnimation;
    public boolean isShowing;

    public final View.OnKeyListener onKeyBackListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing) {
            dismiss();
            return true;
        }
        return false;
    };

    public final View.OnTouchListener outsideTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    };

    public DatePickerPopup(Context context) {
        this.context = context;
    }

    /** Limits the wheels to the config's start and end dates. */
    public void setRange() {
        if (options.startDate != null) {
            dateWheels.setRangeStart(options.startDate);
        }
        if (options.endDate != null) {
            dateWheels.setRangeEnd(options.endDate);
        }
    }

    /** Puts the wheels on the config's selected date, or on today. */
    public void setTime() {
        Calendar date = options.selectedDate != null ? options.selectedDate : Calendar.getInstance();
        dateWheels.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    @Override
    public void onClick(View view) {
        if ("submit".equals(view.getTag()) && options.timeSelectListener != null) {
            try {
                options.timeSelectListener.onDateSelected(DateWheels.dateFormat.parse(dateWheels.getTime()));
            } catch (ParseException e) {
                // getTime writes the same pattern dateFormat reads, so this does not happen.
                throw new IllegalStateException(e);
            }
        }
        dismiss();
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        if (outAnimation != null) {
            contentContainer.startAnimation(outAnimation);
        }
        long removeDelay = outAnimation != null ? outAnimation.getStartOffset() + outAnimation.getDuration() : 0;
        rootView.postDelayed(() -> {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }, removeDelay);
    }
}
