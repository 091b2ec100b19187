/*
 * Raw Comparator that orders Map.Entry<String,String> objects by key in String natural order.
 * Non-entry arguments throw ClassCastException, and a null key throws NullPointerException.
 */
package com.belvelia.bb.activities;

import java.util.Comparator;
import java.util.Map;

class EntryKeyComparator implements Comparator {
final DiscoverSongActivity activity;

EntryKeyComparator(DiscoverSongActivity activity) {
   this.activity = activity;
}

public int compare(Object o1, Object o2) {
   return compareEntries((Map.Entry<String, String>) o1, (Map.Entry<String, String>) o2);
}
public int compareEntries(Map.Entry<String, String> e1, Map.Entry<String, String> e2) {
   return e1.getKey().compareTo(e2.getKey());
}
}
