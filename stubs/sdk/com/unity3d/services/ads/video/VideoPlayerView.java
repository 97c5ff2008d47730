// Stand-in for Unity Ads' VideoPlayerView, with only the member the app's merged classes call.
package com.unity3d.services.ads.video;

public class VideoPlayerView {
    public void setAudioFocusRequest(int focusGain) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}
