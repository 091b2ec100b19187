/*
 * Orders LookUserInfo entries for sorting. Nulls go last; when neither entry is enabled, rank
 * decides; otherwise the updated date decides. compare casts its raw arguments and hands them to
 * compare2, so only LookUserInfo values or nulls may be passed.
 */
package com.belvelia.app.act.hearts.vo;

import java.util.Comparator;

public class LookUserComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compare2((LookUserInfo) o1, (LookUserInfo) o2);
    }

    // Rank decides only between two entries that are both not enabled;
    // otherwise the newer update date comes first.
    public int compare2(LookUserInfo o1, LookUserInfo o2) {

        int c = -1;

        if (o1 == null && o2 != null) {

            return 1;

        } else if (o1 != null && o2 == null) {

            return -1;

        } else if (o1 == null && o2 == null) {

            return 0;

        } else if (!o1.isEnabled() && !o2.isEnabled()) {

            // A higher rank comes first: ranks 5 and 3 give -1, which puts o1 ahead. Equal ranks
            // fall through to the date check.
            if (o1.getRank() > o2.getRank()) {

                return -1;

            } else if (o1.getRank() < o2.getRank()) {

                return 1;

            }
        }

        // This is a reference check for the same Date or two nulls. Equal times held in distinct
        // objects reach the final else and also give 0.
        if (o1.getUpdated() == o2.getUpdated()) {

            c = 0;

        } else if (o1.getUpdated() == null && o2.getUpdated() != null) {

            c = 1;

        } else if (o1.getUpdated() != null && o2.getUpdated() == null) {

            c = -1;

        } else if (o1.getUpdated().getTime() < o2.getUpdated().getTime()) {

            c = 1;

        } else if (o1.getUpdated().getTime() > o2.getUpdated().getTime()) {

            c = -1;

        } else {

            c = 0;
        }

        return c;
    }
}
