/*
 * Lists purchasable gifts as rows and runs the buy flow from each row. getView binds a GiftItem
 * into a recycled row, and the row's ViewHolder is also the buy button's click handler. A click
 * either asks for confirmation and then starts BuyTask through buy(), or, when the gift has a
 * non-blank image URL, offers to open that link through BuyMallListener. Loading state is switched
 * on the main thread. Purchase outcomes reach the FlowerGiftListener, held weakly, through tasks
 * posted to the main looper.
 */
package com.belvelia.bb.flower;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.gift.GiftItem;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.AlertDialogs;
import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class GiftAdapter extends BaseAdapter {
    private List<GiftItem> gifts;
    private LayoutInflater inflater;
    Context context;
    /**
     * A weak reference, so the adapter does not keep the listener alive; it stays null if the
     * constructor got a null listener, and then both notify methods do nothing.
     */
    WeakReference<FlowerFeeDialog.FlowerGiftListener> listenerRef;

    @Override
    public Object getItem(int position) {
        return getGift(position);
    }

    public GiftAdapter(Context context, List<GiftItem> gifts,
                       FlowerFeeDialog.FlowerGiftListener listener) {
        this.context = context;
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.setGifts(gifts);
        this.setListener(listener);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return gifts != null ? gifts.size() : 0;
    }

    public GiftItem getGift(int position) {
        // A null list or an out-of-range position gives null instead of throwing; getView relies
        // on this to skip binding.
        return (gifts != null && position >= 0 && position < gifts.size()) ? gifts
                .get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the row slot, not the gift in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;

        // A new row is inflated and tagged with a new holder. A recycled row reuses the holder
        // from its tag and gets a new one only when the tag is missing.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_fee_buy, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                view = convertView;
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
            }
        }

        GiftItem item = this.getGift(position);
        if (item != null) {
            holder.nameView.setText(item.getName());
            holder.numView.setText("" + item.getAmount());
            holder.measureView.setText(item.getMeasure());
            holder.unitView.setText(item.unit);
            DecimalFormat df = new DecimalFormat("#.##");
            // The price is divided by 100 and shown with at most two decimals, so 250 shows as
            // "2.5" and 1999 as "19.99".
            holder.priceView.setText(df.format(item.getPrice() / 100.0));
        }
        // Set even when item is null, so a row left without a gift ignores buy clicks instead of
        // acting on the gift it showed before.
        holder.gift = item;

        return view;
    }

    /**
     * Caches one row's views and its current gift, and handles that row's buy button. The tasks
     * and dialog listeners in this package receive the holder and reach the adapter through it.
     */
    class ViewHolder implements android.view.View.OnClickListener {
        TextView nameView;
        TextView numView;
        TextView measureView;
        TextView priceView;
        TextView unitView;
        View loadingView;
        Button buyButton;
        GiftItem gift;
        /**
         * Lets BuyTask and the dialog listeners reach the adapter's context and notify methods
         * through a holder.
         */
        final GiftAdapter adapter = GiftAdapter.this;

        ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.item_gift_name);
            numView = (TextView) view.findViewById(R.id.item_gift_num);
            measureView = (TextView) view.findViewById(R.id.item_gift_measure);
            priceView = (TextView) view.findViewById(R.id.item_gift_price);
            unitView = (TextView) view.findViewById(R.id.item_gift_unit);
            loadingView = view.findViewById(R.id.item_loading);
            // Each row starts with the loading view hidden and the buy button showing.
            loadingView.setVisibility(View.GONE);
            buyButton = (Button) view.findViewById(R.id.item_buy);
            buyButton.setOnClickListener(this);
        }

        /**
         * Shows the loading state, then hands the purchase to BuyTask on a BackgroundThread;
         * BuyTask hides the loading state again once the order call returns. Does nothing when no
         * gift is bound.
         */
        final void buy() {
            try {
                if (gift != null) {
                    this.showLoading();
                    new BackgroundThread(new BuyTask(this)).start();
                }
            } catch (Exception e) {
                LogUtil.reportError(context, e.getMessage(), e);
            }
        }

        /**
         * 显示加载等待
         */
        private void showLoading() {
            // Android views may only be changed on the main thread, so callers on other threads
            // post ShowLoadingTask to the main looper instead.
            if (Looper.myLooper() != Looper.getMainLooper()) { // 如果在后台
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new ShowLoadingTask(this));
            } else {
                buyButton.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 隐藏加载等待
         */
        final void hideLoading() {
            // BuyTask calls this after its order request; from a thread other than the main one,
            // the change is posted as HideLoadingTask.
            if (Looper.myLooper() != Looper.getMainLooper()) { // 如果在后台
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new HideLoadingTask(this));
            } else {
                buyButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (gift != null) {
                try {
                    // A blank image URL means an in-app purchase. The dialog shows the row's
                    // displayed price and count, its OK button buys through BuyConfirmListener,
                    // and Cancel only closes the dialog.
                    if (StringUtils.isBlank(gift.getImageUrl())) {
                        this.trackEvent("click_askchat_buynow", "计费点");
                        // 这里显示确认购买的信息
                        String msg = String.format(context
                                        .getString(R.string.gift_buy_confirm),
                                priceView.getText(), numView.getText());
                        new AlertDialogs.AlertDialogBuilder(context)
                                .setTitle(R.string.dlg_title_tip).setMessage(msg)
                                .setNegativeButton(R.string.dlg_cancel, null)
                                .setPositiveButton(R.string.dlg_ok, new BuyConfirmListener(this))
                                .show();
                    } else { // 商城兑换
                        // A non-blank image URL is treated as a link. Its host becomes the
                        // tracking channel, and the dialog offers only an OK button, which opens
                        // the link through BuyMallListener.
                        Uri uri = Uri.parse(gift.getImageUrl());
                        this.trackEvent("click_askchat_buynow", uri.getHost());
                        new AlertDialogs.AlertDialogBuilder(context)
                                .setTitle(R.string.dlg_title_tip).setMessage(R.string.gift_mall)
                                .setPositiveButton(R.string.dlg_ok, new BuyMallListener(this))
                                .show();
                    }
                } catch (Exception e) {
                    // Errors while building or showing the dialogs are reported instead of leaving
                    // the click handler.
                    LogUtil.reportError(context, e.getMessage(), e);
                }
            }
        }

        /**
         * Sends an analytics event with the given channel and the gift's id, amount, price and
         * type. It reads gift without a null check; onClick calls it only inside its gift != null
         * branch.
         */
        final void trackEvent(String eventName, String channelId) {
            HashMap<String, String> mapParam = new HashMap<String, String>();
            mapParam.put("channelid", channelId);
            mapParam.put("giftid", "" + gift.getGiftId());
            mapParam.put("giftnumber", "" + gift.getAmount());
            mapParam.put("giftprice", "" + gift.getPrice());
            mapParam.put("gifttype", gift.getType());
            FlowerCollector.onEvent(context, eventName, mapParam);
        }
    }

    public List<GiftItem> getGifts() {
        return gifts;
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so the caller must
     * refresh the list view.
     */
    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }

    /**
     * Posts NotifyDataChangedTask, which calls onRechargeRequired, to the main looper. It returns
     * early when no listener was set or the listener has been collected; the task checks again
     * because the reference can clear before it runs.
     */
    protected void notifyDataChanged() {
        if (listenerRef == null || listenerRef.get() == null) {
            return;
        }
        Handler handler = new Handler(Apps.getInstance().getMainLooper()); // 在主线程中运行
        handler.post(new NotifyDataChangedTask(this));
    }

    /**
     * Same pattern as notifyDataChanged, but it ends in onNoBalance through
     * NotifyLoadCompleteTask.
     */
    protected void notifyLoadComplete() {
        if (listenerRef == null || listenerRef.get() == null) {
            return;
        }
        Handler handler = new Handler(Apps.getInstance().getMainLooper()); // 在主线程中运行
        handler.post(new NotifyLoadCompleteTask(this));
    }

    /**
     * A null listener leaves any earlier reference in place instead of clearing it.
     */
    public void setListener(FlowerFeeDialog.FlowerGiftListener listener) {
        if (listener != null) {
            listenerRef = new WeakReference<FlowerFeeDialog.FlowerGiftListener>(listener);
        }
    }
}
