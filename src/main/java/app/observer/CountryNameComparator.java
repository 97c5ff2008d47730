package app.observer;

import com.melmelor.lereader.bean.CountryBean;

import java.util.Comparator;

/**
 * Orders the country wheel by the name it shows (the name in the app language), ignoring case;
 * entries without a name go last.
 */
public final class CountryNameComparator implements Comparator<CountryBean> {
    @Override
    public int compare(CountryBean a, CountryBean b) {
        String nameA = a.toString();
        String nameB = b.toString();
        if (nameA == null || nameB == null) {
            return nameA == null ? (nameB == null ? 0 : 1) : -1;
        }
        return nameA.compareToIgnoreCase(nameB);
    }
}
