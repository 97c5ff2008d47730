/*
 * Page-turn modes. BookConfig persists their ordinals, so their order matters.
 */
package com.melmelor.lereader.wiget.read;

public enum PageMode {
    SIMULATION, COVER, NONE, SCROLL, SLIDE
}
