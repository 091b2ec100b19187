package com.belvelia.app.act.hearts.vo;

/**
 * A row of the hearts lists. The item type picks the row layout: 0 Attribute, 1 Divider, 2 Suffix,
 * 3 LookUserInfo or FlowerRecordInfo, 4 Selectable, 5 Contact.
 */
public interface DynamicItem {

    int getItemType();
}
