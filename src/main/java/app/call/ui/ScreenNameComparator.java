/*
 * Orders account_profile objects by screen name, ignoring case. It uses the raw Comparator type,
 * so elements of any other type fail the cast.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.tmu.MainActivity;

import java.util.Comparator;

public class ScreenNameComparator implements Comparator {

    /**
     * The activity argument is not kept.
     */
    public ScreenNameComparator(MainActivity activity) {}
    @Override
    public int compare(Object a, Object b) {
        account_profile ap1 = (account_profile) a;
        account_profile ap2 = (account_profile) b;
        return ap1.getscreen_name().compareToIgnoreCase(ap2.getscreen_name());
    }


}
