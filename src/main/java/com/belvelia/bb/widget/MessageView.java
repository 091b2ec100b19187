/*
 * List item that inflates a content line and a time line into itself and fills them from a
 * CallRecord. Long presses are captured only on the content text. MessageLongClickListener
 * forwards them to notifyLongClick, which calls the listener stored by the overridden
 * setOnLongClickListener and passes this MessageView as the source.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.CallRecord;

import java.util.Calendar;
import java.util.Locale;

/**
 * 消息项视图。
 */
public class MessageView extends RelativeLayout {

    private CallRecord currentMessage;
    /**
     * Stored here instead of being registered with the framework, so long presses elsewhere in the
     * item do not reach it.
     */
    private View.OnLongClickListener longClickListener;

    /**
     * 消息项视图。
     *
     * @param context
     * 上下文对象。
     */
    public MessageView(Context context) {
        super(context);

        initView(context);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root places the children directly inside this layout, which
        // the id lookups below rely on.
        inflater.inflate(R.layout.widget_message_view, this);

        TextView contentView = (TextView)findViewById(R.id.mv_content);
        contentView.setOnLongClickListener(new MessageLongClickListener(this));
    }

    public CallRecord getMessage() {
        return currentMessage;
    }

    public void setMessage(CallRecord message) {
        this.currentMessage = message;
        if(message != null) {
            setContentText(message.getLabel());
            setTimeVisibility(VISIBLE);
            String format = getResources().getString(R.string.discover_message_long_time_txt);
            // The locale only sets the calendar's rules. The fields are read in the default time
            // zone.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(message.getStartDate());
            // Calendar.MONTH counts from 0, so one is added. A start date of 3 March 14:05 yields
            // month 3, day 3, hour 14 and minute 5 for the format string.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            setTimeText(String.format(format, month, day, hour, minute));
        } else {
            // A null message clears both texts and removes the time line from the layout.
            setContentText("");
            setTimeVisibility(GONE);
            setTimeText("");
        }
    }

    /**
     * Each setter looks up its view by id and does nothing if the layout lacks it.
     */
    private void setTimeText(String time) {
        TextView timeView = (TextView)findViewById(R.id.mv_time);
        if(timeView != null) {
            timeView.setText(time);
        }
    }

    public void setTimeVisibility(int visibility) {
        TextView timeView = (TextView)findViewById(R.id.mv_time);
        if(timeView != null) {
            timeView.setVisibility(visibility);
        }
    }

    private void setContentText(String content) {
        TextView contentView = (TextView)findViewById(R.id.mv_content);
        if(contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Returns false when no listener is set, leaving the long press unconsumed.
     */
    final boolean notifyLongClick() {
        if(longClickListener != null) {
            return longClickListener.onLongClick(this);
        }
        return false;
    }
}
