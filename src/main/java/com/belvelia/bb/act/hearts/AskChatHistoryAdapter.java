/*
 * Feeds a list of DynamicItem rows to a list view, where getItemType picks the row kind. Type 3 is
 * a user row with photo, name, a sex/age/zodiac badge, city, time and an action button. Type 4 is
 * a refresh footer that switches between loading and hint when it is selected or deselected.
 * getView reuses a recycled view only when its tagged holder was built for the same item type;
 * otherwise it inflates a new one through ViewHolderFactory. Holders keep only the row position
 * and re-read the item from the adapter's list on bind and on click. Button clicks leave through
 * the ItemActionListener given to setListener.
 */
package com.belvelia.bb.act.hearts;

import android.content.Context;
import android.text.format.DateUtils;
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
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AskChatHistoryAdapter extends BaseAdapter {

    /**
     * timeFormat is used for timestamps that fall today, and dateFormat, which adds month and day,
     * for all others; both are fixed to Locale.CHINA rather than the device locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    private LayoutInflater inflater;
    /**
     * Held by reference and replaced wholesale by setItems, so whatever the caller later does to
     * this list shows up on the next getView.
     */
    List<DynamicItem> items;
    private ImageLoader imageLoader;

    private ItemActionListener listener;

    public AskChatHistoryAdapter(Context context, List<DynamicItem> items) {
        super();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.imageLoader = ImageLoaderManager.getLoader(context);
    }

    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Bounds-checked lookup that returns null for a null list or an out-of-range position, e.g.
     * position 5 on a 5-item list or -1. Holders depend on this because an unbound holder's
     * position is -1.
     */
    public DynamicItem getItemAt(int position) {
        return items != null && position >= 0 && position < items.size() ?
                items.get(position) : null;
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    /**
     * The position doubles as the id, so an id follows the slot rather than the item when the list
     * changes.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DynamicItem item = getItemAt(position);

        // A position with no item gets no view.
        if (item == null) {
            return null;
        }

        ViewHolder holder;

        if (view == null) {
            ViewHolderFactory factory = new ViewHolderFactory();
            view = inflater.inflate(factory.getLayoutRes(item), parent, false);
            holder = factory.createViewHolder(item, view);
            view.setTag(holder);
        } else {
            Object tag = view.getTag();
            // A recycled view without a holder tag cannot be rebound, so a fresh view is inflated
            // for it.
            if (tag == null) {
                ViewHolderFactory factory = new ViewHolderFactory();
                view = inflater.inflate(factory.getLayoutRes(item), parent, false);
                holder = factory.createViewHolder(item, view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) tag;
                // Holders are tied to one layout, so a recycled view of another type is dropped.
                // Unbinding the old holder sets its position to -1, so a late click on it finds no
                // item and does nothing.
                if (holder.getItemType() != item.getItemType()) {
                    // item type has changed, rebuild with new layout
                    holder.unbind();

                    ViewHolderFactory factory = new ViewHolderFactory();
                    view = inflater.inflate(factory.getLayoutRes(item), parent, false);
                    holder = factory.createViewHolder(item, view);
                    view.setTag(holder);
                }
            }
        }

        // Runs for new and reused holders alike; the position is stored first, then the widgets
        // are filled from the item at that position.
        holder.bind(position, view);
        return view;
    }

    public List<DynamicItem> getItems() {
        return items;
    }

    /**
     * Only swaps the reference; rows redraw only after the caller calls notifyDataSetChanged.
     */
    public void setItems(List<DynamicItem> items) {
        this.items = items;
    }

    /**
     * Each dispatch helper silently drops the event when no listener has been set.
     */
    protected void dispatchCallingClick(LookUserInfo item) {
        if (this.listener != null) {
            this.listener.onCallingClick(item);
        }
    }

    protected void dispatchComeClick(LookUserInfo item) {
        if (this.listener != null) {
            this.listener.onComeClick(item);
        }
    }

    protected void dispatchOverClick(LookUserInfo item) {
        if (this.listener != null) {
            this.listener.onOverClick(item);
        }
    }

    protected void dispatchLoginRequired() {
        if (this.listener != null) {
            this.listener.onLoginRequired();
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Base holder that records two things. The item type it was built for is compared by getView
     * before reuse. The last bound position is used by subclasses to fetch the current item.
     */
    private static abstract class ViewHolder {
        private int itemType;

        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getItemType() {
            return itemType;
        }

        /**
         * Position -1 makes getItemAt return null, so a detached holder no longer acts on any row.
         */
        public void unbind() {
            setPosition(-1);
        }

        ViewHolder(int itemType) {
            this.itemType = itemType;
        }

        @Override
        protected void finalize() throws Throwable {
            unbind();
            super.finalize();
        }

        void bind(int position, View view) {
            setPosition(position);
        }
    }

    /**
     * Holder for type-3 rows. The constructor looks up every widget once and gives the action area
     * its calling look with the spinner hidden; bind then overrides these per item.
     */
    private class ItemViewHolder extends ViewHolder implements View.OnClickListener {
        private ImageView photoView;

        private TextView nicknameText, timelineText, cityText, ageText, astrologyText;

        private ImageView callTypeIcon, sexIcon, attentionIcon;
        private View statusLayout, loadingView;
        private View attentionLayout;
        private TextView attentionText;

        ItemViewHolder(View view, int itemType) {
            super(itemType);

            this.photoView = (ImageView) view.findViewById(R.id.photo_img);
            this.photoView.setVisibility(View.VISIBLE);

            this.attentionLayout = view.findViewById(R.id.attention_layout);
            this.attentionLayout.setVisibility(View.VISIBLE);
            // The whole attention area is the click target, and onClick routes each click.
            this.attentionLayout.setOnClickListener(this);

            this.attentionIcon = (ImageView) view.findViewById(R.id.attention_img);
            this.attentionIcon.setImageResource(R.drawable.ic_act_call);
            this.attentionText = (TextView) view.findViewById(R.id.attention_txt);
            this.attentionText.setText(R.string.act_calling);
            this.attentionText.setTextColor(view.getResources()
                    .getColor(R.color.heart_calling));

            this.loadingView = view.findViewById(R.id.loading_prog);
            this.loadingView.setVisibility(View.GONE);

            this.callTypeIcon = (ImageView) view.findViewById(R.id.calltype_img);

            this.nicknameText = (TextView) view.findViewById(R.id.nickname_txt);

            this.statusLayout = view.findViewById(R.id.status_layout);
            this.sexIcon = (ImageView) view.findViewById(R.id.sex_img);
            this.ageText = (TextView) view.findViewById(R.id.age_txt);
            this.astrologyText = (TextView) view.findViewById(R.id.astrology_txt);

            this.timelineText = (TextView) view.findViewById(R.id.timeline_txt);

            this.cityText = (TextView) view.findViewById(R.id.city_txt);
        }

        /**
         * Fetches the item by its stored position, so the click acts on current data. A logged-out
         * user leads to a login request. Otherwise calling == 1 wins over attentionOver == 1, and
         * any other state is a come click.
         */
        public void onClick(View view) {
            DynamicItem item = getItemAt(this.getPosition());
            if (item != null) {
                if (! UserState.getInstance().isLoggedIn()) {
                    dispatchLoginRequired();
                } else {
                    LookUserInfo look = (LookUserInfo) item;
                    if (look.getCalling() == 1) {
                        dispatchCallingClick(look);
                    } else {
                        if (look.getAttentionOver() == 1) {
                            dispatchOverClick(look);
                        } else {
                            dispatchComeClick(look);
                        }
                    }
                }
            }
        }

        /**
         * Fills every widget from the item now at this position; because views are recycled, each
         * branch sets both the shown and the hidden state.
         */
        void bind(int position, View view) {
            super.bind(position, view);

            DynamicItem item = getItemAt(position);

            try {
                if (item != null) {
                    LookUserInfo look = (LookUserInfo) item;
                    Context context = view.getContext();

                    // The loading spinner follows the item's loading flag on every bind, so a
                    // recycled row doesn't keep a previous row's spinner.
                    if (look.isLoading()) {
                        this.loadingView.setVisibility(View.VISIBLE);
                    } else {
                        this.loadingView.setVisibility(View.GONE);
                    }

                    // 头像
                    imageLoader.displayImage(look.getPhotoUrl(), this.photoView); // url 为 URL 的 String 对象
                    // 昵称
                    if (! StringUtils.isBlank(look.getNickname())) {
                        this.nicknameText.setText(look.getNickname());
                    } else {
                        this.nicknameText.setText(R.string.askchat_item_unknown_nickname);
                    }
                    // callDirection 1 shows the outgoing icon; any other value, including 0, shows
                    // the incoming icon.
                    if (look.getCallDirection() == 1) {
                        callTypeIcon.setImageResource(R.drawable.ic_call_list_outgoing);
                    } else {
                        callTypeIcon.setImageResource(R.drawable.ic_call_list_incoming);
                    }

                    // Sex 1 gets male styling and 2 female styling. Any other value, e.g. 0, hides
                    // the icon and gives the badge a half-transparent background.
                    boolean showSex = (look.getSex() == 1 || look.getSex() == 2);
                    if (showSex) {
                        if (look.getSex() == 1) {
                            this.statusLayout.setBackgroundResource(R.drawable.shape_sex_male);
                            this.sexIcon.setImageResource(R.drawable.ic_male);
                        } else {
                            this.statusLayout.setBackgroundResource(R.drawable.shape_sex_female);
                            this.sexIcon.setImageResource(R.drawable.ic_female);
                        }
                        this.sexIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.sexIcon.setVisibility(View.GONE);
                        this.statusLayout.setBackgroundColor(context.getResources().getColor(R.color.half_transparent));
                    }

                    boolean showAge = false;
                    boolean showZodiac = false;
                    // With no birthday, both age and zodiac are cleared and hidden.
                    if (look.getBirthday() != null) {
                        // 年龄
                        // A birthday ahead of today gives a negative age, which is hidden.
                        final long age = ProfileUtils.ageOf(look.getBirthday());
                        if (age >= 0) {
                            this.ageText.setText("" + age);
                            this.ageText.setVisibility(View.VISIBLE);
                            showAge = true;
                        } else {
                            this.ageText.setText("");
                            this.ageText.setVisibility(View.GONE);
                        }

                        // 星座
                        String zodiacName = ProfileUtils.getZodiacName(look.getBirthday());
                        // The zodiac text is shown for any name except the literal compared here,
                        // which hides it.
                        if (! "未知".equalsIgnoreCase(zodiacName)) {
                            this.astrologyText.setText(zodiacName);
                            this.astrologyText.setVisibility(View.VISIBLE);
                            showZodiac = true;
                        } else {
                            this.astrologyText.setText("");
                            this.astrologyText.setVisibility(View.GONE);
                        }
                    } else {
                        this.ageText.setText("");
                        this.ageText.setVisibility(View.GONE);

                        this.astrologyText.setText("");
                        this.astrologyText.setVisibility(View.GONE);
                    }

                    // The badge is hidden only when sex, age and zodiac are all hidden, e.g. sex 0
                    // with no birthday; any one of them keeps it visible.
                    if (! showSex && ! showAge && ! showZodiac) {
                        this.statusLayout.setVisibility(View.GONE);
                    } else {
                        this.statusLayout.setVisibility(View.VISIBLE);
                    }

                    // 城市
                    if (! StringUtils.isBlank(look.getCity())) {
                        // A blank city is written as empty text; the view is not hidden.
                        this.cityText.setText(look.getCity());
                    } else {
                        this.cityText.setText("");
                    }

                    // 时间
                    if (look.getTimeline() != null) {
                        String timeStr;
                        // DateUtils.isToday compares against the device's current day, so a
                        // timestamp from earlier today shows only hour and minute, while an older
                        // one also shows month and day.
                        if (DateUtils.isToday(look.getTimeline().getTime())) {
                            timeStr = timeFormat.format(look.getTimeline());
                        } else {
                            timeStr = dateFormat.format(look.getTimeline());
                        }

                        this.timelineText.setText(timeStr);
                    } else {
                        this.timelineText.setText("");
                    }

                    // Uses the same order as onClick (calling, then attention-over, then come), so
                    // the button's look matches the action a click sends.
                    if (look.getCalling() == 1) {
                        attentionIcon.setImageResource(R.drawable.ic_act_call);
                        attentionText.setText(R.string.act_calling);
                        attentionText.setTextColor(attentionText.getResources()
                                .getColor(R.color.heart_calling));
                    } else {
                        if (look.getAttentionOver() == 1) {
                            attentionIcon.setImageResource(R.drawable.ic_act_atte_over);
                            attentionText.setText(R.string.act_attention_over);
                            attentionText.setTextColor(attentionText.getResources()
                                    .getColor(R.color.heart_atte_over));
                        } else {
                            attentionIcon.setImageResource(R.drawable.ic_act_atte_come);
                            attentionText.setText(R.string.act_attention_come);
                            attentionText.setTextColor(attentionText.getResources()
                                    .getColor(R.color.heart_atte_come));
                        }
                    }
                } else {
                    // Reached when the position no longer has an item; text fields are blanked and
                    // the badge hidden so a recycled view doesn't show another row's data.
                    LogUtil.logError("AskchatHistoryAdapter.bindUiElement -> getItem(position) == null.");

                    this.nicknameText.setText("");

                    this.statusLayout.setVisibility(View.GONE);

                    this.cityText.setText("");

                    this.callTypeIcon.setImageDrawable(null);

                    this.timelineText.setText("");
                }
            } catch (Exception ex) {
                // Any exception while binding is reported instead of thrown, so one bad row
                // doesn't stop the list from drawing.
                LogUtil.reportError(view != null ? view.getContext() : null, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Holder for type-4 rows. bind registers it as the item's selection listener, so a selected
     * footer shows the loading layout and a deselected one shows the hint.
     */
    private class FooterViewHolder extends ViewHolder
            implements Selectable.SelectionListener {
        private View loadingLayout, hintText;

        FooterViewHolder(View view, int itemType) {
            super(itemType);
            this.loadingLayout = view.findViewById(R.id.footer_loading_layout);
            this.hintText = view.findViewById(R.id.footer_hint_txt);
        }

        void bind(int position, View view) {
            super.bind(position, view);

            // The item at a type-4 position is cast to Selectable, so footer items must implement
            // it.
            Selectable selectable = (Selectable) getItemAt(position);
            selectable.setListener(this);
        }

        @Override
        public void onSelected() {
            if (this.loadingLayout != null) {
                this.loadingLayout.setVisibility(View.VISIBLE);
            }
            if (this.hintText != null) {
                // INVISIBLE rather than GONE keeps the footer's space while the two parts swap.
                this.hintText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onDeselected() {
            if (this.loadingLayout != null) {
                this.loadingLayout.setVisibility(View.INVISIBLE);
            }
            if (this.hintText != null) {
                this.hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps an item type to its layout and its holder; both switches list types 3 and 4. Any other
     * type yields layout -1 and a null holder.
     */
    private class ViewHolderFactory {

        ViewHolder createViewHolder(DynamicItem item, View view) {
            ViewHolder holder;
            switch (item.getItemType()) {
                case 3:
                    holder = new ItemViewHolder(view, item.getItemType());
                    break;
                case 4:
                    holder = new FooterViewHolder(view, item.getItemType());
                    break;
                default:
                    holder = null;
                    break;
            }
            return holder;
        }

        int getLayoutRes(DynamicItem item) {
            int res;
            switch (item.getItemType()) {
                case 3:
                    res = R.layout.item_askchat_history_list;
                    break;
                case 4:
                    res = R.layout.item_refresh_footer;
                    break;
                default:
                    res = -1;
                    break;
            }
            return res;
        }
    }

    /**
     * Button callbacks named after the state that onClick picks. onLoginRequired fires instead of
     * any of them when the user is not logged in.
     */
    public interface ItemActionListener {
        void onCallingClick(LookUserInfo item);

        void onComeClick(LookUserInfo item);

        void onOverClick(LookUserInfo item);

        void onLoginRequired();
    }
}
