/*
 * Shows radio channels in an expandable list, with one group per ItemConfig and exactly one child
 * holding the playback and dial controls. A level of 1 marks the playing channel: it shows the
 * group's play indicator and turns the child's play button into pause. Button taps become
 * direction codes for the single OnNavigateListener. The dial row is handled by a
 * DialClickListener given this adapter and the channel.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.model.ItemConfig;

import java.util.List;

/**
 * 电台频道列表：每个频道一组，展开后为播放控制（上一首、播放/暂停、下一首）和拨打频道号码。
 */
public class ChannelAdapter extends BaseExpandableListAdapter {

	/**
	 * direction：0 暂停，1 播放，2 上一首，3 下一首。
	 */
	public interface OnNavigateListener {
		void onNavigate(int direction);
	}

	final Context context;
	private final List<ItemConfig> channels;
	private OnNavigateListener navListener;

	public ChannelAdapter(Context context, List<ItemConfig> channels) {
		this.context = context;
		this.channels = channels;
	}

	public void setNavListener(OnNavigateListener navListener) {
		this.navListener = navListener;
	}

	public ItemConfig getItemConfig(int groupPosition) {
		// A null list or an out-of-range position gives null instead of throwing.
		return channels == null || groupPosition < 0 || groupPosition >= channels.size() ? null : channels.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return channels == null ? 0 : channels.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Always one child per group, because that child holds every control.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getItemConfig(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getItemConfig(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every group's only child has id 0; hasStableIds returns false, so these ids are not
		// treated as stable.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable; only the buttons inside them respond to taps.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_listen_group, parent, false);
		}
		ItemConfig item = getItemConfig(groupPosition);
		((TextView) view.findViewById(R.id.listen_group_user_name)).setText(item.getSummary());
		((TextView) view.findViewById(R.id.listen_group_user_radio)).setText(item.getLink());
		// INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not shift
		// when playback changes.
		view.findViewById(R.id.listen_group_play_status).setVisibility(item.getLevel() == 1 ? View.VISIBLE : View.INVISIBLE);
		// Selected state follows expansion, so the arrow can show as open or closed.
		view.findViewById(R.id.listen_group_arrows).setSelected(isExpanded);
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_listen_child, parent, false);
		}
		final ItemConfig item = getItemConfig(groupPosition);
		((TextView) view.findViewById(R.id.listen_child_call_text)).setText(item.getLink());
		view.findViewById(R.id.listen_child_call_layout).setOnClickListener(new DialClickListener(this, item));
		View play = view.findViewById(R.id.listen_child_play);
		// 播放中显示为暂停按钮
		play.setSelected(item.getLevel() == 1);
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The code depends on the level at bind time: playing sends 0 (pause), otherwise 1
				// (play), so the child must be rebound after the level changes.
				navigate(item.getLevel() == 1 ? 0 : 1);
			}
		});
		view.findViewById(R.id.listen_child_previous).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigate(2);
			}
		});
		view.findViewById(R.id.listen_child_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigate(3);
			}
		});
		return view;
	}

	private void navigate(int direction) {
		// Taps are dropped when no listener is set.
		if (navListener != null) {
			navListener.onNavigate(direction);
		}
	}
}
