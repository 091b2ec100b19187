/*
 * A field-less entry whose only behavior is reporting item type 1.
 */
package com.belvelia.app.act.hearts.vo;

public class Divider implements DynamicItem {

    @Override
    public int getItemType() {
        return 1;
    }
}
