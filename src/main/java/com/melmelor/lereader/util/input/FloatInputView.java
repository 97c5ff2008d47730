/*
 * Builds a hidden horizontal bar in code: a text field of up to four lines that takes the spare
 * width, and a send button. showInput shows the bar and asks for the keyboard. The send button
 * passes the trimmed text to the listener and clears the field. hideInput closes the keyboard and
 * the bar, and reports what the field still holds only if the bar was showing. One listener is
 * held at a time.
 */
package com.melmelor.lereader.util.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;

/**
 * Comment box that floats over the screen: showInput opens it with the keyboard, the send button
 * hands the text to the listener, and hideInput closes it and reports the unsent text.
 */
public class FloatInputView extends LinearLayout {
    protected final EditText editText;
    protected final TextView sendButton;
    private InputActionListener listener;

    public FloatInputView(Context context) {
        this(context, null);
    }

    public FloatInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        // Side padding is 12dp and top and bottom get half of it in pixels, rounded down, e.g.
        // 36px gives 18px.
        int padding = SizeUtils.dp2px(12);
        setPadding(padding, padding / 2, padding, padding / 2);
        editText = new EditText(context);
        // The layout may name the field's id (inputId), for the screen's code that looks it up.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatInputView);
        // Falls back to R.id.editInput when the layout gives no inputId.
        editText.setId(a.getResourceId(R.styleable.FloatInputView_inputId, R.id.editInput));
        a.recycle();
        editText.setMaxLines(4);
        // Width 0 with weight 1 gives the field all the width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(context);
        sendButton.setText(R.string.profile_setting_submit_text);
        sendButton.setTextColor(0xFFFF2242);
        sendButton.setPadding(padding, padding / 2, 0, padding / 2);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(this::onButtonClick);
        // Starts hidden, so nothing shows until showInput.
        setVisibility(GONE);
    }

    public void setInputActionListener(InputActionListener listener) {
        this.listener = listener;
    }

    public void showInput() {
        setVisibility(VISIBLE);
        // The field takes focus first, because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Visibility is read before hiding, so a second hideInput, or one on a box never shown,
        // does not report again.
        boolean wasShown = getVisibility() == VISIBLE;
        setVisibility(GONE);
        if (wasShown && listener != null) {
            // Reports the untrimmed text, which may be empty. The field is not cleared, so
            // reopening shows the same draft.
            listener.onHideInput(editText.getText().toString());
        }
    }

    /** The send button: a non-blank text goes to the listener and the box is cleared. */
    protected void onButtonClick(View view) {
        // Any view other than the send button closes the box, as when a subclass passes another
        // view.
        if (view != sendButton) {
            hideInput();
            return;
        }
        String text = editText.getText().toString().trim();
        // Blank text such as "  " trims to "", so nothing is sent and the field is left as it is.
        if (text.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onSenComment(text);
        }
        // Cleared even when no listener is set.
        editText.setText("");
    }

    public interface InputActionListener {
        void onSenComment(@Nullable String content);

        void onHideInput(@Nullable String content);
    }
}
