/*
 * Two-level expandable list of provinces (each a TagGroup) and their cities (the group's Tag
 * list), used to pick a province and a city. getChildView stores a CitySelection holding both
 * names as the city text view's tag. CityClickListener is attached to each row when its holder is
 * built, reads that tag on click and calls notifySelected, which forwards to the
 * CitySelectListener if one is set. The group and child counts are 0 for a null province list or a
 * bad group index, and both view getters reuse rows through tagged holders.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.tag.Tag;
import com.belvelia.bb.tag.TagGroup;

import java.util.List;

/**
 * 省市选择的配置器
 */
public class ProvinceCityAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<TagGroup> provinces;

	private CitySelectListener listener;

	public ProvinceCityAdapter(Context context, List<TagGroup> provinces) {
		super();
		this.context = context;
		this.provinces = provinces;
	}

	@Override
	public int getGroupCount() {
		return (provinces == null ? 0 : provinces.size());
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int result = 0;
		do {
			// For example, with 3 provinces, group 3 or -1 gives 0 children; a group whose tag
			// list is null also gives 0.
			if (provinces == null || groupPosition < 0 || groupPosition >= provinces.size()) {
				break;
			}
			result = (provinces.get(groupPosition).getTags() == null ? 0 : provinces.get(groupPosition).getTags().size());
		} while (false);
		return result;
	}

	@Override
	public Object getGroup(int groupPosition) {
		Object result = null;
		do {
			// A null province list yields null.
			if (provinces == null) {
				break;
			}
			result = provinces.get(groupPosition);
		} while (false);
		return result;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object result = null;
		do {
			TagGroup tagGroup = (TagGroup) getGroup(groupPosition);
			if (tagGroup == null) {
				break;
			}
			// The child index is checked against the group's tag list size, so an out-of-range
			// child gives null.
			if (childPosition < 0 || childPosition >= tagGroup.getTags().size()) {
				break;
			}
			result = tagGroup.getTags().get(childPosition);
		} while (false);
		return result;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group and child ids are their positions.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		ProvinceViewHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_user_select_province, parent, false);
			holder = new ProvinceViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ProvinceViewHolder) view.getTag();
			if (holder == null) {
				holder = new ProvinceViewHolder(view);
				view.setTag(holder);
			}
		}

		TagGroup tagGroup = (TagGroup) getGroup(groupPosition);
		if (tagGroup != null) {
			holder.provinceName.setText(tagGroup.getName());
		}

		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		CityViewHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_user_select_city, parent, false);
			holder = new CityViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (CityViewHolder) view.getTag();
			if (holder == null) {
				holder = new CityViewHolder(view);
				view.setTag(holder);
			}
		}

		TagGroup tagGroup = (TagGroup) getGroup(groupPosition);
		Tag cityTag = (Tag) getChild(groupPosition, childPosition);
		// A fresh CitySelection is built on each bind, so a recycled row's click reports the city
		// it currently shows.
		if (tagGroup != null && cityTag != null) {
			CitySelection citySelection = new CitySelection();
			citySelection.setProvince(tagGroup.getName());
			citySelection.setCity(cityTag.getLabel());
			holder.cityName.setTag(citySelection);
			holder.cityName.setText(cityTag.getLabel());
		}
		return view;
	}

	/**
	 * Returning true lets the list treat city rows as selectable; the taps themselves are handled
	 * by CityClickListener on the row.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private class ProvinceViewHolder {
		private TextView provinceName;

		public ProvinceViewHolder(View root) {
			provinceName = (TextView) root.findViewById(R.id.select_province_name);
		}
	}

	class CityViewHolder {
		/**
		 * Gives CityClickListener access to the adapter.
		 */
		final ProvinceCityAdapter adapter = ProvinceCityAdapter.this;
		TextView cityName;

		public CityViewHolder(View root) {
			cityName = (TextView) root.findViewById(R.id.select_city_name);
			// The listener is set once per row view, not on each bind. It reads the current tag at
			// click time, so rebinding only needs a new tag.
			root.setOnClickListener(new CityClickListener(this));
			root.setClickable(true);
		}
	}

	/**
	 * Parameters are the province name and then the city name, as CityClickListener passes them.
	 */
	protected void notifySelected(String cityTagName, String childTagName) {
		if (listener != null) {
			listener.onCitySelected(cityTagName, childTagName);
		}
	}

	public void setListener(CitySelectListener listener) {
		this.listener = listener;
	}

	/**
	 * onCitySelected receives the province name as tag and the city name as subTag.
	 */
	public interface CitySelectListener {
		public void onCitySelected(String tag, String subTag);
	}

	class CitySelection {
		private String province;
		private String city;

		/**
		 * The private constructor is still reachable from the enclosing adapter, which creates
		 * these in getChildView.
		 */
		private CitySelection() {
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}
	}
}
