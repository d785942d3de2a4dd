/*
 * Orders streets by their sort-letter string and puts "#" after every other letter.
 */
package cn.gx.city;

import java.util.Comparator;

/**
 * Orders streets by their sort letter, with the "#" group last.
 */
public class StreetComparator implements Comparator<StreetItem> {

    @Override
    public int compare(StreetItem o1, StreetItem o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (o1.getSortLetters().equals("#")) {
            return 1;
        }
        // Equal strings are caught first, so two "#" items compare as 0. Example: "B" against "#"
        // gets -1 here, so B sorts first; "B" against "A" falls through to compareTo and gets a
        // positive value.
        if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
