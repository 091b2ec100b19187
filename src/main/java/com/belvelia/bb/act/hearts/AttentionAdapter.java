/*
 * Feeds a list of followed users from a shared list of DynamicItem rows. Item type 3 gets a user
 * row, and every other type gets a load-more footer. getView reuses a recycled view only when its
 * holder has the same type, stamps the holder with its current position, then binds the item.
 * Clicks and voice-state callbacks look the item up again by that position, so they act on
 * whatever row the view shows now. Row actions go out through AttentionItemListener, and nothing
 * is sent until setListener has been called.
 */
package com.belvelia.bb.act.hearts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.bb.widget.VoiceView;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Adapter of the follow lists: user rows (item type 3) and the load-more footer (type 4). Like
 * HeartBeatAdapter, a holder keeps only its position and reads the item again when an event fires.
 */
public class AttentionAdapter extends BaseAdapter {

    /**
     * Row events for the follow list screen.
     */
    public interface AttentionItemListener {

        /**
         * Sent for the action button when the user's rank is 1, which is checked before the score.
         */
        void onCallClick(LookUserInfo user);

        /**
         * Sent for the action button when the rank is not 1 and the score is not 1.
         */
        void onAttentionClick(LookUserInfo user);

        /**
         * Sent for the action button when the score is 1 and the rank is not 1.
         */
        void onCancelAttentionClick(LookUserInfo user);

        /**
         * Sent for any click, on either the voice view or the action layout, while no one is
         * logged in; no other event is sent for that click.
         */
        void onNotLoggedIn();

        /**
         * Sent when a logged-in user taps the voice signature view.
         */
        void onPlayVoice(LookUserInfo user);
    }

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Held by reference, not copied, so getItems returns the same list the adapter reads; setItems
     * does not notify the view by itself.
     */
    private List<DynamicItem> items;
    /**
     * Null until setListener is called; while it is null, row clicks return without doing
     * anything.
     */
    private AttentionItemListener listener;

    public AttentionAdapter(Context context, List<DynamicItem> items) {
        super();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoaderManager.getLoader(context);
        this.items = items;
    }

    public void setListener(AttentionItemListener listener) {
        this.listener = listener;
    }

    public List<DynamicItem> getItems() {
        return items;
    }

    public void setItems(List<DynamicItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public DynamicItem getItemAt(int position) {
        // A null list or an out-of-range position gives null rather than throwing, which lets
        // stale holders at position -1 fall through harmlessly.
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items move.
        return position;
    }

    /**
     * A recycled view is reused only when its holder was built for the same item type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicItem item = getItemAt(position);
        // A position with no item yields null instead of a view.
        if (item == null) {
            return null;
        }
        // A convertView with no tag is treated as needing a fresh view.
        ViewHolder holder = convertView != null ? (ViewHolder) convertView.getTag() : null;
        if (holder == null || holder.type != item.getItemType()) {
            // The discarded holder may still be registered as a LookUserInfo listener. With
            // position -1, getItemAt returns null, so its onStarChanged comparison fails and it
            // stops touching views.
            if (holder != null) {
                holder.position = -1;
            }
            // Only type 3 gets a user row; every other type gets a footer, whose bind casts the
            // item to Selectable.
            if (item.getItemType() == 3) {
                convertView = inflater.inflate(R.layout.item_attention_list, parent, false);
                holder = new UserHolder(convertView);
            } else {
                convertView = inflater.inflate(R.layout.item_refresh_footer, parent, false);
                holder = new FooterHolder(convertView);
            }
            convertView.setTag(holder);
        }
        // Set on every call before bind, because a reused holder moves between positions.
        holder.position = position;
        holder.bind(item, convertView);
        return convertView;
    }

    /**
     * type is the item type the views were built for; position is the row's current index, or -1
     * once the holder is discarded.
     */
    private abstract static class ViewHolder {
        int type;
        int position;

        ViewHolder(int type) {
            this.type = type;
        }

        abstract void bind(DynamicItem item, View rootView);
    }

    /**
     * When its item has a voice signature, the user row also registers as that item's listener, so
     * playback changes repaint this row.
     */
    private class UserHolder extends ViewHolder implements View.OnClickListener, LookUserInfo.Listener {

        private ImageView photoImage;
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

        UserHolder(View rootView) {
            super(3);
            photoImage = (ImageView) rootView.findViewById(R.id.photo_img);
            rootView.findViewById(R.id.attention_layout).setOnClickListener(this);
            attentionImage = (ImageView) rootView.findViewById(R.id.attention_img);
            attentionText = (TextView) rootView.findViewById(R.id.attention_txt);
            loadingProgress = rootView.findViewById(R.id.loading_prog);
            timelineText = (TextView) rootView.findViewById(R.id.timeline_txt);
            nicknameText = (TextView) rootView.findViewById(R.id.nickname_txt);
            statusLayout = rootView.findViewById(R.id.status_layout);
            sexImage = (ImageView) rootView.findViewById(R.id.sex_img);
            ageText = (TextView) rootView.findViewById(R.id.age_txt);
            astrologyText = (TextView) rootView.findViewById(R.id.astrology_txt);
            cityText = (TextView) rootView.findViewById(R.id.city_txt);
            signatureText = (TextView) rootView.findViewById(R.id.signature_txt);
            voiceView = (VoiceView) rootView.findViewById(R.id.voice_sign_vv);
            voiceView.setOnClickListener(this);
            tagsText = (TextView) rootView.findViewById(R.id.tags_txt);
        }

        @Override
        void bind(DynamicItem item, View rootView) {
            // Any exception while binding is reported and leaves the row partly filled rather than
            // breaking the list.
            try {
                LookUserInfo node = (LookUserInfo) item;
                Context context = rootView.getContext();
                // The item's checked flag drives the progress spinner.
                loadingProgress.setVisibility(node.isChecked() ? View.VISIBLE : View.GONE);
                imageLoader.displayImage(node.getRemark(), photoImage);
                nicknameText.setText(StringUtils.isBlank(node.getContent()) ? "" : node.getContent());
                // Status 1 is male and 2 female; age and zodiac come from the birthday.
                boolean badge = node.getStatus() == 1 || node.getStatus() == 2;
                if (badge) {
                    statusLayout.setBackgroundResource(node.getStatus() == 1 ? R.drawable.shape_sex_male : R.drawable.shape_sex_female);
                    sexImage.setImageResource(node.getStatus() == 1 ? R.drawable.ic_male : R.drawable.ic_female);
                    sexImage.setVisibility(View.VISIBLE);
                } else {
                    sexImage.setVisibility(View.GONE);
                    statusLayout.setBackgroundColor(context.getResources().getColor(R.color.half_transparent));
                }
                // Age and zodiac start hidden and only show when the birthday yields them. Either
                // one turns badge on, so the status layout appears even when the sex is unknown.
                // For example, status 0 with age 25 shows the layout with the half-transparent
                // background, no sex icon and the text 25.
                ageText.setVisibility(View.GONE);
                astrologyText.setVisibility(View.GONE);
                if (node.getCreated() != null) {
                    long age = ProfileUtils.ageOf(node.getCreated());
                    // A negative age is left hidden.
                    if (age >= 0) {
                        ageText.setText(age + "");
                        ageText.setVisibility(View.VISIBLE);
                        badge = true;
                    }
                    String zodiac = ProfileUtils.getZodiacName(node.getCreated());
                    // A zodiac name equal to 未知 is not shown.
                    if (!"未知".equalsIgnoreCase(zodiac)) {
                        astrologyText.setText(zodiac);
                        astrologyText.setVisibility(View.VISIBLE);
                        badge = true;
                    }
                }
                statusLayout.setVisibility(badge ? View.VISIBLE : View.GONE);
                cityText.setText(StringUtils.isBlank(node.getLocation()) ? "" : node.getLocation());
                // A voice signature replaces the text one.
                if (node.getWeight() > 0) {
                    // getOwner carries the voice address and getWeight its length. The view shows
                    // as playing while the item is liked or starred.
                    voiceView.setUrl(node.getOwner());
                    voiceView.setTime(node.getWeight());
                    voiceView.setPlaying(node.isLiked() || node.isStarred());
                    signatureText.setVisibility(View.GONE);
                    voiceView.setVisibility(View.VISIBLE);
                    // Rows without voice clear the item's listener, so no holder keeps listening
                    // to it.
                    node.setListener(this);
                } else {
                    signatureText.setText(StringUtils.isBlank(node.getDescription()) ? "" : node.getDescription());
                    signatureText.setVisibility(View.VISIBLE);
                    voiceView.setVisibility(View.GONE);
                    node.setListener(null);
                }
                if (node.getTags() != null && node.getTags().size() > 0) {
                    // Sorts the item's own tag list in place on every bind, then joins the tags
                    // with two spaces before highlighting them.
                    Collections.sort(node.getTags());
                    tagsText.setVisibility(View.VISIBLE);
                    ProfileUtils.highlightTags(context, tagsText, StringUtils.joinList("  ", node.getTags()));
                } else {
                    tagsText.setText("");
                    tagsText.setVisibility(View.GONE);
                }
                timelineText.setText(node.getUpdated() != null ? HeartsTimeUtils.formatPublishTime(node.getUpdated()) : "");
                // The same order picks the label here and the action in onClick.
                if (node.getRank() == 1) {
                    attentionImage.setImageResource(R.drawable.ic_act_call);
                    attentionText.setText(R.string.act_calling);
                    attentionText.setTextColor(context.getResources().getColor(R.color.heart_calling));
                } else if (node.getScore() == 1) {
                    attentionImage.setImageResource(R.drawable.ic_act_atte_over);
                    attentionText.setText(R.string.act_attention_over);
                    attentionText.setTextColor(context.getResources().getColor(R.color.heart_atte_over));
                } else {
                    attentionImage.setImageResource(R.drawable.ic_act_atte_come);
                    attentionText.setText(R.string.act_attention_come);
                    attentionText.setTextColor(context.getResources().getColor(R.color.heart_atte_come));
                }
            } catch (Exception ex) {
                LogUtil.reportError(rootView.getContext(), ex.getMessage(), ex);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the item at the holder's current position, so a click on a recycled view acts
            // on the row it shows now.
            DynamicItem item = getItemAt(position);
            // Footer items, missing items, or a missing listener end the click here.
            if (!(item instanceof LookUserInfo) || listener == null) {
                return;
            }
            LookUserInfo node = (LookUserInfo) item;
            if (!UserState.getInstance().isLoggedIn()) {
                listener.onNotLoggedIn();
            } else if (v.getId() == R.id.voice_sign_vv) {
                listener.onPlayVoice(node);
            } else if (node.getRank() == 1) {
                listener.onCallClick(node);
            } else if (node.getScore() == 1) {
                listener.onCancelAttentionClick(node);
            } else {
                listener.onAttentionClick(node);
            }
        }

        @Override
        public void onStarChanged(LookUserInfo info, boolean value) {
            // Only updates when the changed item is still this holder's row; after reuse or
            // discard the event is ignored.
            if (info == getItemAt(position)) {
                voiceView.setPlaying(info.isLiked() || info.isStarred());
            }
        }

        @Override
        public void onLikeChanged(LookUserInfo info, boolean value) {
            onStarChanged(info, value);
        }
    }

    /**
     * The footer row shows its loading layout while its Selectable is selected and the hint text
     * otherwise.
     */
    private class FooterHolder extends ViewHolder implements Selectable.SelectionListener {

        private View loadingLayout;
        private View hintText;

        FooterHolder(View rootView) {
            super(4);
            loadingLayout = rootView.findViewById(R.id.footer_loading_layout);
            hintText = rootView.findViewById(R.id.footer_hint_txt);
        }

        @Override
        void bind(DynamicItem item, View rootView) {
            Selectable footer = (Selectable) item;
            // Registers on every bind, so the footer's current holder receives later selection
            // changes.
            footer.setListener(this);
            // Applies the current state immediately instead of waiting for a callback.
            if (footer.isSelected()) {
                onSelected();
            } else {
                onDeselected();
            }
        }

        @Override
        public void onSelected() {
            // The null checks let a footer layout without these views still bind.
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            if (hintText != null) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so the footer's height
                // does not change between states.
                hintText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onDeselected() {
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.INVISIBLE);
            }
            if (hintText != null) {
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }
}
