package app.navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Base of the tab strips put into a CommonNavigator; subclasses supply the tabs and the indicator.
 */
public abstract class BaseTabItem extends CommonNavigatorAdapter {
}
