/*
 * Static helpers: a blur RenderEffect with a fixed 20 px radius on both axes and the given tile
 * mode, and a display's rounded corner at a position.
 */
package app.binding;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.Display;
import android.view.RoundedCorner;

public final class DisplayEffects {
    public static RenderEffect createBlurEffect(Shader.TileMode tile) {
        return RenderEffect.createBlurEffect(20f,20f,tile);
    }

    public static RoundedCorner roundedCornerAt(int position, Display display) {
        return display.getRoundedCorner(position);
    }
}
