/*
 * Shows each string of the list as one row of the platform's single-line text layout.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 菜单对话框中的文字选项。
 */
public class MenuAdapter extends ArrayAdapter<String> {

	public MenuAdapter(Context context, List<String> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
