// Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's interface also declares onEnter and onLeave.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
