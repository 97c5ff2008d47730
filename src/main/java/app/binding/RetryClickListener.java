package app.binding;

import android.view.View;

import rewardPriceText.BindingCommand;

/**
 * Retry button of a list's error page: runs the list's retry command.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final BindingCommand command;
    public final int kind;

    public RetryClickListener(BindingCommand command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (command != null) {
            command.execute();
        }
    }
}
