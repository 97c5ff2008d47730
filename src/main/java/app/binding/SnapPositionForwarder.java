/*
 * Forwards each snap position change, boxed as an Integer, to a binding command's consumer;
 * nothing happens when the command or its consumer is null.
 */
package app.binding;

import com.melmelor.lereader.wiget.snaphelper.SnapPositionScrollListener;

import rewardPriceText.BindingCommand;
import callback.ValueConsumer;

public final class SnapPositionForwarder implements SnapPositionScrollListener.OnSnapPositionChangeDelegate {
    public final BindingCommand delegate;

    public SnapPositionForwarder(BindingCommand delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSnapPositionChange(int position) {
        if (delegate == null) {
            return;
        }
        Integer arg = position;
        // The cast requires the consumer to be a ValueConsumer.
        ValueConsumer listener = (ValueConsumer) delegate.consumer;
        if (listener == null) {
            return;
        }
        listener.call(arg);
    }
}
