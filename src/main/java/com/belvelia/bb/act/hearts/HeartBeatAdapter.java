/*
 * Adapter for a mixed list of DynamicItem rows. The item type picks both the layout and the view
 * holder: 0 button, 1 separator, 2 filter row, 3 user row and 4 refresh footer. getView reuses a
 * recycled view only when its tag holds a holder of the same type; otherwise it inflates a new
 * one. A holder records its position when bound and looks its item up again through getItemAt on
 * each click or callback, so it always acts on the item currently at that position. User actions
 * go to an optional HeartBeatListener, and they are dropped when no listener is set.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.Attribute;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.app.act.hearts.vo.Suffix;
import com.belvelia.bb.widget.VoiceView;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Holders cast each item to the class their type expects (Attribute, Suffix, LookUserInfo or
 * Selectable), so an item's type must agree with its class.
 */
public class HeartBeatAdapter extends android.widget.BaseAdapter {

    /**
     * Callbacks to the hosting screen. onSiftChanged receives the sum of the look and publish
     * codes from the filter dialog. While isSiftEnabled returns true, the filter button does
     * nothing.
     */
    public interface HeartBeatListener {
        boolean isSiftEnabled();

        void onSiftChanged(int val);

        void onCallClick(LookUserInfo dto);

        void onAttentionClick(LookUserInfo dto);

        void onAttentionOverClick(LookUserInfo dto);

        void onVoiceClick(LookUserInfo dto);
    }

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private final Context context;


    /**
     * May be null, which getCount treats as an empty list. setItems swaps the reference without
     * notifying the list, so the caller must refresh the list view itself.
     */
    List<DynamicItem> items;

    public HeartBeatAdapter(Context context, List<DynamicItem> valueSource) {
        super();
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = valueSource;
        // Used only by UserHolder, to load the photo from each user item's URL.
        this.imageLoader = ImageLoaderManager.getLoader(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        return getItemAt(index);
    }

    public DynamicItem getItemAt(int index) {
        // Returns null for a null list or an out-of-range index, including -1 from a cleared
        // holder. Every holder checks for this before using the item.
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public long getItemId(int index) {
        // The id is simply the position, so ids change when items are inserted or removed.
        return index;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If no item exists at this position, getView returns null instead of a view.
        DynamicItem dto = getItemAt(position);
        if (dto == null) {
            convertView = null;
        } else {
            ViewHolder holder;
            // A new view is inflated in three cases: there is no recycled view, the recycled view
            // has no holder tag, or its holder was built for another item type.
            if (convertView == null) {
                ViewHolderFactory factory = new ViewHolderFactory();
                convertView = inflater.inflate(factory.getLayoutRes(dto), parent, false);
                holder = factory.createViewHolder(dto, convertView);
                convertView.setTag(holder);
            } else {
                Object tag = convertView.getTag();
                if (tag == null) {
                    ViewHolderFactory factory = new ViewHolderFactory();
                    convertView = inflater.inflate(factory.getLayoutRes(dto), parent, false);
                    holder = factory.createViewHolder(dto, convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) tag;
                    if (holder.getType() != dto.getItemType()) {
                        // The discarded holder's position is set to -1, so a late click or
                        // callback on it finds no item through getItemAt and does nothing.
                        holder.clearPosition();
                        ViewHolderFactory factory = new ViewHolderFactory();
                        convertView = inflater.inflate(factory.getLayoutRes(dto), parent, false);
                        holder = factory.createViewHolder(dto, convertView);
                        convertView.setTag(holder);
                    }
                }
            }
            // Binding happens after the tag is set, on whichever holder now belongs to
            // convertView.
            holder.bind(position, convertView);
        }
        return convertView;
    }

    public List<DynamicItem> getItems() {
        return items;
    }

    public void setItems(List<DynamicItem> items) {
        this.items = items;
    }

    /**
     * Reads false when no listener is set, so the filter button still opens its dialog.
     */
    protected boolean isSiftEnabled() {
        return listener != null && listener.isSiftEnabled();
    }

    protected void onSiftChanged(int val) {
        if (listener != null) listener.onSiftChanged(val);
    }

    protected void onCallClick(LookUserInfo dto) {
        if (listener != null) listener.onCallClick(dto);
    }

    protected void onAttentionClick(LookUserInfo dto) {
        if (listener != null) listener.onAttentionClick(dto);
    }

    protected void onAttentionOverClick(LookUserInfo dto) {
        if (listener != null) listener.onAttentionOverClick(dto);
    }

    protected void onVoiceClick(LookUserInfo dto) {
        if (listener != null) listener.onVoiceClick(dto);
    }

    /**
     * Maps an item type to its layout and its holder. The two switches must list the same types,
     * or a row is inflated with one layout and bound by a holder for another.
     */
    private class ViewHolderFactory {

        /**
         * Any type outside 0 to 4 yields -1.
         */
        int getLayoutRes(DynamicItem dto) {
            int id;
            switch (dto.getItemType()) {
                case 0: {
                    id = R.layout.item_heartbeat_button;
                    break;
                }
                case 1: {
                    id = R.layout.item_heartbeat_separator;
                    break;
                }
                case 2: {
                    id = R.layout.item_heartbeat_sift;
                    break;
                }
                case 3: {
                    id = R.layout.item_user_list;
                    break;
                }
                case 4:{
                    id = R.layout.item_refresh_footer;
                    break;
                }
                default: {
                    id = -1;
                }
            }
            return id;
        }

        /**
         * Any type outside 0 to 4 yields a null holder.
         */
        ViewHolder createViewHolder(DynamicItem dto, View rootView) {
            ViewHolder holder;
            switch (dto.getItemType()) {
                case 0: {
                    holder = new ButtonHolder(rootView, dto.getItemType());
                    break;
                }
                case 1: {
                    holder = new SeparatorHolder(rootView, dto.getItemType());
                    break;
                }
                case 2: {
                    holder = new SiftHolder(rootView, dto.getItemType());
                    break;
                }
                case 3: {
                    holder = new UserHolder(rootView, dto.getItemType());
                    break;
                }
                case 4:{
                    holder = new FooterHolder(rootView, dto.getItemType());
                    break;
                }
                default: {
                    holder = null;
                }
            }
            return holder;
        }

    }

    /**
     * Base holder, which keeps the bound position and the item type it was created for. getView
     * compares that type with the item's type to decide whether a recycled view can be reused.
     */
    private static abstract class ViewHolder {

        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        private int type;

        public int getType() {
            return type;
        }

        /**
         * Sets the position to -1, which getItemAt maps to null.
         */
        public void clearPosition(){
            setPosition(-1);
        }

        ViewHolder(int type) {
            this.type = type;
        }

        @Override
        protected void finalize() throws Throwable {
            clearPosition();
            super.finalize();
        }

        /**
         * Subclasses call this first, because their bind logic and click handlers read the item
         * back through getPosition.
         */
        void bind(int position, View rootView){
            setPosition(position);
        }

    }

    /**
     * Type 0 row, which shows an Attribute item's icon, label and count.
     */
    private class ButtonHolder extends ViewHolder {

        private ImageView logoImage;
        private TextView titleText;
        private TextView valueText;

        ButtonHolder(View rootView, int type) {
            super(type);
            this.logoImage = (ImageView) rootView.findViewById(R.id.logo_img);
            this.titleText = (TextView) rootView.findViewById(R.id.title_txt);
            this.valueText = (TextView) rootView.findViewById(R.id.value_txt);
        }

        @Override
        void bind(int position, View rootView){
            super.bind(position, rootView);
            // Reads the item back by position rather than taking it as a parameter, so bind and
            // clicks go through the same lookup.
            DynamicItem dto = getItemAt(position);
            if (dto == null) {
                // Resets the row to a default icon and empty text, so a recycled view shows
                // nothing left over from its previous item.
                logoImage.setImageResource(R.drawable.ic_message_app);
                titleText.setText("");
                valueText.setText("");
            } else {
                final Attribute node = (Attribute) dto;
                // The item's code is used directly as a drawable resource id.
                logoImage.setImageResource(node.getCode());
                titleText.setText(node.getLabel());
                // The timestamp value is inserted into the heartbeat_online_num format string.
                String format = rootView.getContext().getString(R.string.heartbeat_online_num);
                String val = String.format(format,
                        node.getTimestamp());
                valueText.setText(val);
            }
        }

    }

    /**
     * Type 1 row, which has no views to fill in and only records its position.
     */
    private static class SeparatorHolder extends ViewHolder {

        SeparatorHolder(View rootView, int type) {
            super(type);
        }

        @Override
        void bind(int position, View rootView){
            super.bind(position, rootView);
        }

    }

    /**
     * Row showing the current filter text, with a button that opens the filter dialog. It is
     * package-visible because HeartBeatSiftOkListener and HeartBeatSiftCancelListener hold it.
     */
    class SiftHolder extends ViewHolder
            implements View.OnClickListener {

        // Outer adapter, used by the dialog's listeners
        final HeartBeatAdapter adapter = HeartBeatAdapter.this;

        private TextView tipText;
        private TextView siftValueText;
        private Button siftButton;

        /**
         * The holder is the filter button's click listener, so every click reads the item through
         * the stored position.
         */
        SiftHolder(View rootView, int type) {
            super(type);
            tipText = (TextView) rootView.findViewById(R.id.tip_txt);
            siftValueText = (TextView) rootView.findViewById(R.id.sift_val);
            siftButton = (Button) rootView.findViewById(R.id.sift_btn);
            siftButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the position from the latest bind, and does nothing once the position has been
            // cleared.
            DynamicItem dto = getItemAt(getPosition());
            if (dto != null) {
                final Suffix node = (Suffix) dto;
                switch (v.getId()) {
                    case R.id.sift_btn: {
                        if (!isSiftEnabled()) {
                            // The dialog is shown before its content is replaced. An AlertDialog
                            // builds its own layout when it is first shown, which would overwrite
                            // content set earlier, and the findViewById calls below only work once
                            // the custom layout is in place.
                            final AlertDialog dialog = new AlertDialog.Builder(inflater.getContext())
                                    .setCancelable(true).create();
                            dialog.show();
                            dialog.setContentView(R.layout.dlg_sift_heartbeat);
                            // Both listeners receive this holder and the dialog. On OK, the
                            // holder's label is refreshed and the dialog is dismissed.
                            dialog.findViewById(R.id.dlg_ok_btn).setOnClickListener(new HeartBeatSiftOkListener(this, dialog, node));
                            dialog.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new HeartBeatSiftCancelListener(this, dialog));
                            // Pre-selects by child index, so the group's children must stay in the
                            // order attention, boy, girl. That matches the values 3, 1, 2 read
                            // back by HeartBeatSiftOkListener.
                            RadioGroup lookGroup = (RadioGroup) dialog.findViewById(R.id.look_grp);
                            if (Suffix.matchesLeadingDigit(node.getValue(), 3)) {
                                ((RadioButton) lookGroup.getChildAt(0)).setChecked(true);
                            } else if (Suffix.matchesLeadingDigit(node.getValue(), 1)) {
                                ((RadioButton) lookGroup.getChildAt(1)).setChecked(true);
                            } else if (Suffix.matchesLeadingDigit(node.getValue(), 2)) {
                                ((RadioButton) lookGroup.getChildAt(2)).setChecked(true);
                            }
                            // Pre-selection by child index as well: child 0 is all (value 10) and
                            // child 1 is in progress (value 20), matching HeartBeatSiftOkListener.
                            RadioGroup publishGroup = (RadioGroup) dialog.findViewById(R.id.publish_grp);
                            if (Suffix.matchesLeadingDigit(node.getValue(), 10)) {
                                ((RadioButton) publishGroup.getChildAt(0)).setChecked(true);
                            } else if (Suffix.matchesLeadingDigit(node.getValue(), 20)) {
                                ((RadioButton) publishGroup.getChildAt(1)).setChecked(true);
                            }
                        }
                        break;
                    }
                }
            }
        }

        @Override
        void bind(int position, View rootView){
            super.bind(position, rootView);
            DynamicItem dto = getItemAt(position);
            if (dto == null) {
                tipText.setText("");
                siftValueText.setText("");
            } else {
                // Type 2 items must be Suffix instances, otherwise this cast throws.
                Suffix suffix = (Suffix) dto;
                tipText.setText(suffix.getLabel());
                updateSiftValue(rootView.getContext(), suffix);
            }
        }

        /**
         * Builds the label from the stored value, using the same checks in the same order as the
         * dialog's pre-selection. A part with no match stays empty. HeartBeatSiftOkListener also calls
         * this after the value changes.
         */
        void updateSiftValue(Context context, Suffix suffix) {
            String format = context.getString(R.string.sift_heartbeat_val);
            String look = "";
            String publish = "";
            if (Suffix.matchesLeadingDigit(suffix.getValue(), 3)) {
                look = context.getString(R.string.sift_look_attention);
            } else if (Suffix.matchesLeadingDigit(suffix.getValue(), 1)) {
                look = context.getString(R.string.sift_look_boy);
            } else if (Suffix.matchesLeadingDigit(suffix.getValue(), 2)) {
                look = context.getString(R.string.sift_look_girl);
            }
            if (Suffix.matchesLeadingDigit(suffix.getValue(), 10)) {
                publish = context.getString(R.string.sift_publish_all);
            } else if (Suffix.matchesLeadingDigit(suffix.getValue(), 20)) {
                publish = context.getString(R.string.sift_publish_ing);
            }
            // The format string receives the look part first and then the publish part. An
            // unmatched part is passed as an empty string.
            String val = String.format(format, look, publish);
            siftValueText.setText(val);
        }

    }

    /**
     * Type 3 row for a LookUserInfo. It listens for clicks on the attention area and the voice
     * view, and for like and star changes on the item it shows, to keep the voice view's playing
     * state current.
     */
    private class UserHolder extends ViewHolder
            implements View.OnClickListener, LookUserInfo.Listener {

        private ImageView photoImage;
        private View attentionLayout;
        private ImageView attentionImage;
        private TextView attentionText;
        private View loadingProgress;
        private TextView timelineText;
        private TextView nicknameText;
        private View statusLayout;
        private ImageView sexImage;
        private TextView ageText;
        private TextView astrologyText;
        private TextView cityText;
        private TextView signatureText;
        private VoiceView voiceView;
        private TextView tagsText;
        private TextView recentCallText;

        /**
         * Only the attention area and the voice view receive clicks. The voice view starts hidden,
         * and bind shows it only for items with a voice length.
         */
        UserHolder(View rootView, int type) {
            super(type);
            this.photoImage = (ImageView) rootView.findViewById(R.id.photo_img);
            this.photoImage.setVisibility(View.VISIBLE);
            attentionLayout = rootView.findViewById(R.id.attention_layout);
            attentionLayout.setVisibility(View.VISIBLE);
            attentionLayout.setOnClickListener(this);
            attentionImage = (ImageView) rootView.findViewById(R.id.attention_img);
            attentionText = (TextView) rootView.findViewById(R.id.attention_txt);
            loadingProgress = rootView.findViewById(R.id.loading_prog);
            loadingProgress.setVisibility(View.GONE);
            timelineText = (TextView) rootView.findViewById(R.id.timeline_txt);
            this.nicknameText = (TextView) rootView.findViewById(R.id.nickname_txt);
            this.statusLayout = rootView.findViewById(R.id.status_layout);
            this.sexImage = (ImageView) rootView.findViewById(R.id.sex_img);
            this.ageText = (TextView) rootView.findViewById(R.id.age_txt);
            astrologyText = (TextView) rootView.findViewById(R.id.astrology_txt);
            this.cityText = (TextView) rootView.findViewById(R.id.city_txt);
            this.signatureText = (TextView) rootView.findViewById(R.id.signature_txt);
            this.signatureText.setVisibility(View.VISIBLE);
            voiceView = (VoiceView) rootView.findViewById(R.id.voice_sign_vv);
            voiceView.setOnClickListener(this);
            voiceView.setVisibility(View.GONE);
            this.tagsText = (TextView) rootView.findViewById(R.id.tags_txt);
            this.recentCallText = (TextView) rootView.findViewById(R.id.recentcall_txt);

        }

        @Override
        void bind(int position, View rootView){
            super.bind(position, rootView);
            DynamicItem dto = getItemAt(position);
            // Any exception during binding is reported rather than thrown, which leaves the row
            // partly filled in.
            try {
                if (dto == null) {
                    // 记录错误日志
                    LogUtil.logError("HeartBeatViewAdapter.bindUiElement -> getItem(position) == null.");
                    // Clears the fields a previous item could have set. The photo, age and
                    // attention views keep their old content.
                    nicknameText.setText("");
                    statusLayout.setVisibility(View.GONE);
                    cityText.setText("");
                    signatureText.setText("");
                    voiceView.setUrl(null);
                    voiceView.setTime(0);
                    voiceView.setPlaying(false);
                    this.tagsText.setVisibility(View.GONE);
                } else {
                    LookUserInfo node = (LookUserInfo) dto;
                    Context context = rootView.getContext();
                    // isChecked controls whether the loading indicator over the row is visible.
                    if (node.isChecked()){
                        loadingProgress.setVisibility(View.VISIBLE);
                    }else {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    // getRemark is passed to the image loader as the photo's URL.
                    imageLoader.displayImage(
                            node.getRemark(), this.photoImage);
                    if (StringUtils.isBlank(node.getContent())) {
                        nicknameText.setText("");
                    } else {
                        nicknameText.setText(node.getContent());
                    }
                    boolean sexWritten = false;
                    // Status 1 gets the male style and status 2 the female style. Any other value
                    // hides the icon and uses a half-transparent background.
                    if (node.getStatus() == 1 || node.getStatus() == 2) {
                        if (node.getStatus() == 1) {
                            statusLayout.setBackgroundResource(R.drawable.shape_sex_male);
                            sexImage.setImageResource(R.drawable.ic_male);
                        } else {
                            statusLayout.setBackgroundResource(R.drawable.shape_sex_female);
                            sexImage.setImageResource(R.drawable.ic_female);
                        }
                        sexImage.setVisibility(View.VISIBLE);
                        sexWritten = true;
                    } else {
                        sexImage.setVisibility(View.GONE);
                        statusLayout.setBackgroundColor(context.getResources().getColor(R.color.half_transparent));
                    }
                    // The status badge stays visible if it holds at least one of sex, age or
                    // zodiac, as worked out below.
                    boolean ageWritten = false;
                    boolean zodiacWritten = false;
                    if (node.getCreated() != null) {
                        // Age in whole calendar years from getCreated(). A date ahead of today
                        // gives a negative age, which is hidden.
                        long age = ProfileUtils.ageOf(node.getCreated());
                        if (age >= 0) {
                            ageText.setText(age + "");
                            ageText.setVisibility(View.VISIBLE);
                            ageWritten = true;
                        } else {
                            ageText.setText("");
                            ageText.setVisibility(View.GONE);
                        }
                        String zodiac = ProfileUtils.getZodiacName(node.getCreated());
                        // Any zodiac name other than 未知 is shown. That exact value hides the
                        // label.
                        if (!"未知".equalsIgnoreCase(zodiac)) {
                            astrologyText.setText(zodiac);
                            astrologyText.setVisibility(View.VISIBLE);
                            zodiacWritten = true;
                        } else {
                            astrologyText.setText("");
                            astrologyText.setVisibility(View.GONE);
                        }
                    } else {
                        ageText.setText("");
                        ageText.setVisibility(View.GONE);
                        astrologyText.setText("");
                        astrologyText.setVisibility(View.GONE);
                    }
                    if (sexWritten || ageWritten || zodiacWritten) {
                        statusLayout.setVisibility(View.VISIBLE);
                    } else {
                        statusLayout.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isBlank(node.getLocation())) {
                        cityText.setText(node.getLocation());
                    } else {
                        cityText.setText("");
                    }
                    // With a positive voice length, getOwner is used as the voice URL and the
                    // length as its time. The view shows as playing while the item is liked or
                    // starred. The holder registers as the item's listener so that later like or
                    // star changes reach the voice view, and the other branches unregister it from
                    // the item.
                    if (node.getWeight() > 0) {
                        voiceView.setUrl(node.getOwner());
                        voiceView.setTime(node.getWeight());
                        voiceView.setPlaying(node.isLiked() || node.isStarred());
                        signatureText.setVisibility(View.GONE);
                        voiceView.setVisibility(View.VISIBLE);
                        node.setListener(this);
                    } else if (!StringUtils.isBlank(node.getDescription())) {
                        signatureText.setText(node.getDescription());
                        signatureText.setVisibility(View.VISIBLE);
                        voiceView.setVisibility(View.GONE);
                        node.setListener(null);
                    } else {
                        // With neither voice nor text, the signature view stays visible with empty
                        // text, so the row keeps its height.
                        signatureText.setText("");
                        signatureText.setVisibility(View.VISIBLE);
                        voiceView.setVisibility(View.GONE);
                        node.setListener(null);
                    }
                    if (node.getTags() != null && node.getTags().size() > 0) {
                        // Sorts the item's own tag list in place, so the item keeps the sorted
                        // order after this call.
                        Collections.sort(node.getTags());
                        // Tags are joined with two spaces and then styled by
                        // ProfileUtils.highlightTags.
                        String tags = StringUtils.joinList("  ", node.getTags());
                        tagsText.setVisibility(View.VISIBLE);
                        ProfileUtils.highlightTags(context, tagsText, tags);
                    } else {
                        tagsText.setText("");
                        tagsText.setVisibility(View.GONE);
                    }
                    if (node.getUpdated() != null) {
                        String val = HeartsTimeUtils.formatPublishTime(node.getUpdated());
                        timelineText.setText(val);
                    } else {
                        timelineText.setText("");
                    }
                    // Attention area states, checked in order: rank 1 means calling, then score 1
                    // means attention over, and anything else means attention come. onClick uses
                    // the same order, so the action always matches the icon.
                    if (node.getRank() == 1) {
                        attentionImage.setImageResource(R.drawable.ic_act_call);
                        attentionText.setText(R.string.act_calling);
                        attentionText.setTextColor(attentionText.getResources().getColor(R.color.heart_calling));
                    } else if (node.getScore() == 1) {
                        attentionImage.setImageResource(R.drawable.ic_act_atte_over);
                        attentionText.setText(R.string.act_attention_over);
                        attentionText.setTextColor(attentionText.getResources().getColor(R.color.heart_atte_over));
                    } else {
                        attentionImage.setImageResource(R.drawable.ic_act_atte_come);
                        attentionText.setText(R.string.act_attention_come);
                        attentionText.setTextColor(attentionText.getResources().getColor(R.color.heart_atte_come));
                    }
                    // The idle text in red is shown when status is 2 with neither expire nor end
                    // set, when end is set but expire is not, or when expire is earlier than end.
                    // Example: status 1 with both dates null reaches the final branch, and the
                    // line is hidden.
                    if (node.getStatus() == 2
                            && node.getExpire() == null && node.getEnd() == null){
                        String text = context.getString(R.string.recent_call_idle);
                        recentCallText.setText(text);
                        recentCallText.setTextColor(Color.RED);
                        recentCallText.setVisibility(View.VISIBLE);
                    }else if (node.getExpire() == null && node.getEnd() != null){
                        String text = context.getString(R.string.recent_call_idle);
                        recentCallText.setText(text);
                        recentCallText.setTextColor(Color.RED);
                        recentCallText.setVisibility(View.VISIBLE);
                    }else if (node.getExpire() != null){
                        if (node.getEnd() != null
                                && node.getExpire().before(node.getEnd())){
                            String text = context.getString(R.string.recent_call_idle);
                            recentCallText.setText(text);
                            recentCallText.setTextColor(Color.RED);
                            recentCallText.setVisibility(View.VISIBLE);
                        }else {
                            // Otherwise expire is shown as a formatted time, black while
                            // isWithinCallLimit holds for it and blue after that.
                            String text = HeartsTimeUtils.formatRecentCallTime(node.getExpire());
                            if (HeartsTimeUtils.isWithinCallLimit(node.getExpire())){
                                recentCallText.setTextColor(Color.BLACK);
                            }else
                                recentCallText.setTextColor(Color.BLUE);
                            recentCallText.setText(text);
                            recentCallText.setVisibility(View.VISIBLE);
                        }
                    }else {
                        recentCallText.setText("");
                        recentCallText.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                // Guards against a null rootView so that reporting the error cannot throw in turn.
                LogUtil.reportError(rootView!=null?rootView.getContext():null, ex.getMessage(), ex);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // Acts on the item currently at the stored position. A cleared holder or an item
                // that is not a user item is ignored.
                DynamicItem dto = getItemAt(getPosition());
                if (dto != null && dto instanceof LookUserInfo){
                    final LookUserInfo node = (LookUserInfo) dto;
                    switch (v.getId()) {
                        case R.id.attention_layout: {
                            if (node.getRank() == 1){
                                onCallClick(node);
                            }else if (node.getScore() == 1) {
                                onAttentionOverClick(node);
                            } else {
                                onAttentionClick(node);
                            }
                            break;
                        }
                        case R.id.voice_sign_vv: {
                            onVoiceClick(node);
                            break;
                        }
                    }// end-switch
                }
            } catch (Exception e) {
                LogUtil.reportError(context, e.getMessage(), e);
            }
        }

        /**
         * The identity check ignores callbacks from an item this holder showed earlier. Such an
         * item still points to this holder after a rebind, because only the newly bound item is
         * re-registered.
         */
        @Override
        public void onLikeChanged(LookUserInfo info, boolean liked) {
            try {
                DynamicItem dto = getItemAt(getPosition());
                if (dto != null && dto instanceof LookUserInfo){
                    final LookUserInfo node = (LookUserInfo) dto;
                    if (info == node){
                        voiceView.setPlaying(node.isLiked() || node.isStarred());
                    }
                }
            } catch (Exception e) {
                LogUtil.reportError(context, e.getMessage(), e);
            }
        }

        @Override
        public void onStarChanged(LookUserInfo info, boolean starred) {
            try {
                DynamicItem dto = getItemAt(getPosition());
                if (dto != null && dto instanceof LookUserInfo){
                    final LookUserInfo node = (LookUserInfo) dto;
                    if (info == node){
                        voiceView.setPlaying(node.isLiked() || node.isStarred());
                    }
                }
            } catch (Exception e) {
                LogUtil.reportError(context, e.getMessage(), e);
            }
        }
    }

    /**
     * Type 4 footer. It registers as its Selectable item's selection listener and switches between
     * a loading layout and a hint. INVISIBLE keeps each view's space, so the footer height does
     * not change.
     */
    private class FooterHolder extends ViewHolder
            implements Selectable.SelectionListener {

        private View loadingLayout;
        private View hintText;

        FooterHolder(View rootView, int type) {
            super(type);
            this.loadingLayout = rootView.findViewById(R.id.footer_loading_layout);
            this.hintText = rootView.findViewById(R.id.footer_hint_txt);
        }

        @Override
        void bind(int position, View rootView) {
            super.bind(position, rootView);
            // Each bind registers this holder on the item now at this position, so selection
            // changes are reported to the holder that currently shows it.
            Selectable dto = (Selectable) getItemAt(position);
            dto.setListener(this);
        }

        @Override
        public void onSelected() {
            if (loadingLayout != null){
                loadingLayout.setVisibility(View.VISIBLE);
            }
            if (hintText != null){
                hintText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onDeselected() {
            if (loadingLayout != null){
                loadingLayout.setVisibility(View.INVISIBLE);
            }
            if (hintText != null){
                hintText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Optional, and null until setListener is called. Every forwarding method checks it before
     * calling.
     */
    private HeartBeatListener listener;

    public void setListener(HeartBeatListener listener) {
        this.listener = listener;
    }
}
