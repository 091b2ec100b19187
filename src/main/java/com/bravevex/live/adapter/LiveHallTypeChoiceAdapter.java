/*
 * Backs a grid of eleven hall categories. Each item is drawn from three parallel tables indexed by
 * position: a name, an icon and a checked icon. The checked item is stored as an id that is
 * compared directly with row positions, and getView uses that comparison to pick the icon and text
 * color. refreshGrid changes the id and redraws, while setCheckedId changes it without redrawing.
 */
package com.bravevex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravevex.live.R;

/**
 * The live hall's category grid: one item per hall page, in page order; the checked item is the
 * page shown.
 */
public class LiveHallTypeChoiceAdapter extends BaseAdapter {

    /**
     * Its length sets getCount. ICONS and CHECKED_ICONS must keep the same length and order, since
     * getView indexes all three arrays by the same position.
     */
    private static final String[] NAMES = new String[]{"直播",
            "推荐", "女神", "好声音", "新秀",
            "劲爆", "搞笑", "萌妹", "热门主播",
            "等级", "开播时间"};
    /**
     * A 0 entry means no icon, so the last two categories show text only, whether checked or not.
     */
    private static final int[] ICONS = new int[]{R.drawable.typeicon_zhibo,
            R.drawable.typeicon_tuijian, R.drawable.typeicon_nvshen, R.drawable.typeicon_haoshengyin,
            R.drawable.typeicon_xinxiu, R.drawable.typeicon_jingbao, R.drawable.typeicon_gaoxiao,
            R.drawable.typeicon_mengmei, R.drawable.typeicon_remen, 0, 0};
    private static final int[] CHECKED_ICONS = new int[]{R.drawable.typeicon_zhibo_checked,
            R.drawable.typeicon_tuijian_checked, R.drawable.typeicon_nvshen_checked,
            R.drawable.typeicon_haoshengyin_checked, R.drawable.typeicon_xinxiu_checked,
            R.drawable.typeicon_jingbao_checked, R.drawable.typeicon_gaoxiao_checked,
            R.drawable.typeicon_mengmei_checked, R.drawable.typeicon_remen_checked, 0, 0};

    private final Context context;
    /**
     * Matched against row positions, so a value outside 0 to 10 leaves every row unchecked.
     */
    private int checkedId;

    public LiveHallTypeChoiceAdapter(Context context, int checkedId) {
        this.context = context;
        this.checkedId = checkedId;
    }

    public int getCheckedId() {
        return checkedId;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old look until the
     * grid redraws.
     */
    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    /** Checks the given item and redraws the grid. */
    public void refreshGrid(int checkedId) {
        this.checkedId = checkedId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ns_type_choice_pop_item, parent, false);
        }
        boolean checked = position == checkedId;
        ImageView image = (ImageView) convertView.findViewById(R.id.type_image);
        TextView name = (TextView) convertView.findViewById(R.id.type_name);
        int icon = checked ? CHECKED_ICONS[position] : ICONS[position];
        // Visibility is set in both branches because a recycled row may come from a text-only
        // position. INVISIBLE keeps the image's space in the layout.
        if (icon != 0) {
            image.setImageResource(icon);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.INVISIBLE);
        }
        name.setText(NAMES[position]);
        name.setTextColor(context.getResources().getColor(
                checked ? R.color.livehall_pop_item_checked : R.color.anchor_type_unchecked));
        return convertView;
    }
}
