/*
 * Feeds a ListView with four kinds of row drawn from one DynamicItem list: a filter header, user
 * rows, a publish row and a loading footer, chosen by each item's getItemType. getView reuses a
 * recycled row only when its tagged holder was built for the same type. Otherwise it inflates a
 * fresh layout through HolderFactory. It then calls bindView, which records the position. Click
 * and change handlers look the item up again by that stored position and pass user actions to the
 * single AdapterListener through the notify methods. The sift dialog listeners write the chosen
 * filter back into the Suffix item and redraw the header text.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.Contact;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.app.act.hearts.vo.Selectable;
import com.belvelia.app.act.hearts.vo.Suffix;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.belvelia.bb.widget.VoiceView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.List;

public class AskchatAdapter extends BaseAdapter
{
  /**
   * Callbacks the host supplies through setListener; while no listener is set, each notify method
   * skips the call and isSiftChecked reports false.
   */
  public interface AdapterListener
  {
    public boolean isSiftChecked();

    public void onSiftChanged(int sift);

    public void onSignClick();

    public void onPublishClick();

    public void onAttentionClick(LookUserInfo attention);

    void onVoiceClick(LookUserInfo attention);

    public void onLoginRequired();
  }

  /**
   * Base for the per-row holders stored as the row view's tag. position is set on every bind and
   * read back by click and change handlers, so they act on the item the row shows now. viewType is
   * fixed at construction and compared in getView to decide whether a row can be reused.
   */
  private abstract static class ViewHolder
  {
    private int position;
    private int viewType;

    public int getPosition()
    {
      return position;
    }

    public void setPosition(int position)
    {
      this.position = position;
    }

    public int getViewType()
    {
      return viewType;
    }

    /**
     * -1 makes getItemAt return null, so handlers of a holder whose row was replaced return
     * without acting.
     */
    public void clearPosition()
    {
      setPosition(-1);
    }

    ViewHolder(int viewType)
    {
      this.viewType = viewType;
    }

    @Override
    protected void finalize() throws Throwable
    {
      clearPosition();
      super.finalize();
    }

    /**
     * Subclasses call this first so that getPosition is current before they read the item.
     */
    void bindView(int position, View root)
    {
      this.setPosition(position);
    }
  }

  /**
   * Header row showing the current filter; its item is cast to Suffix, so an item of type 2 has to
   * be a Suffix.
   */
  class SiftHolder extends  ViewHolder implements View.OnClickListener
  {
    // Owning adapter, reached by the sift dialog listeners
    final AskchatAdapter adapter = AskchatAdapter.this;

    private TextView tipText;
    private TextView siftValue;
    private Button siftButton;

    SiftHolder(View root, int viewType)
    {
      super(viewType);
      tipText = (TextView) root.findViewById(R.id.tip_txt);
      siftValue = (TextView) root.findViewById(R.id.sift_val);
      siftButton = (Button) root.findViewById(R.id.sift_btn);
      siftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
      // A cleared (-1) or out-of-range position gives null here, and the click is ignored.
      DynamicItem di = getItemAt(getPosition());
      if (di == null)
        return;

      Suffix s = (Suffix) di;
      switch (v.getId())
      {
        case R.id.sift_btn:
        {
          // The dialog opens only while the listener reports the sift as unchecked; with no
          // listener isSiftChecked is false, so the dialog opens.
          if (!isSiftChecked())
          {
            AlertDialog dlg = new AlertDialog.Builder(inflater.getContext()).setCancelable(true).create();
            // show() runs before setContentView so the AlertDialog has built its window; the
            // custom layout then replaces the default content, and the findViewById lookups below
            // resolve against it.
            dlg.show();
            dlg.setContentView(R.layout.dlg_sift_askchat);
            dlg.findViewById(R.id.dlg_ok_btn).setOnClickListener(new SiftOkListener(this, dlg, s));
            dlg.findViewById(R.id.dlg_cancel_btn).setOnClickListener(new SiftCancelListener(this, dlg));
            RadioGroup look_grp = (RadioGroup) dlg.findViewById(R.id.look_grp);
            int siftValue = s.getValue();
            // Preselects a radio button by child index, not by id: value 1 checks child 1, value 2
            // checks child 2 and value 3 checks child 0; any other value leaves the group as the
            // layout set it.
            switch (siftValue)
            {
              case 1:
              {
                ((RadioButton) look_grp.getChildAt(1)).setChecked(true);
                break;
              }
              case 2:
              {
                ((RadioButton) look_grp.getChildAt(2)).setChecked(true);
                break;
              }
              case 3:
              {
                ((RadioButton) look_grp.getChildAt(0)).setChecked(true);
                break;
              }
            }
            break;
          }

        }
        default:
      }
    }

    @Override
    void bindView(int position, View root)
    {
      super.bindView(position, root);
      // A missing item blanks both texts, so the previous row's values do not stay visible.
      DynamicItem s = getItemAt(position);
      if (s == null)
      {
        tipText.setText("");
        siftValue.setText("");
      }
      else
      {
        Suffix sf = (Suffix) s;
        tipText.setText(sf.getLabel());
        showSiftValue(root.getContext(), sf);
      }
    }


    /**
     * Formats the template with the label for the value: for value 2 it inserts the sift_look_girl
     * text, and values outside 1–3 insert an empty string. SiftOkListener also calls this after a
     * change, so the header updates without a rebind.
     */
    void showSiftValue(Context context, Suffix s)
    {
      String template = context.getString(R.string.sift_askchat_val);
      String sval = "";
      switch (s.getValue())
      {
        case 1:
        {
          sval = context.getString(R.string.sift_look_boy);
          break;
        }
        case 2:
        {
          sval = context.getString(R.string.sift_look_girl);
          break;
        }
        case 3:
        {
          sval = context.getString(R.string.sift_look_attention);
          break;
        }
      }
      String result = String.format(template, sval);
      siftValue.setText(result);
    }
  }

  /**
   * User row. It registers itself as the item's LookUserInfo.Listener only while a voice clip is
   * shown, so like and star changes can update the VoiceView playing state in place.
   */
  private class UserHolder extends ViewHolder implements View.OnClickListener,LookUserInfo.Listener
  {
    private ImageView photoImg;
    private ImageView sexImg;
    private TextView ageTxt;
    private TextView astrologyTxt;
    private TextView nicknameTxt;
    private TextView cityTxt;
    private TextView timelineTxt;
    private TextView tagsTxt;
    private TextView signatureTxt;
    private VoiceView voiceView;
    private View attentionLayout;
    private ImageView attentionImg;
    private TextView attentionTxt;
    private View loadingProg;
    private TextView recentCallTxt;
    private View statusLayout;

    /**
     * Sets the fixed look of the row once: call icon and text, with the photo and signature
     * visible. The voice view and loading indicator stay hidden until bindView decides for each
     * item.
     */
    UserHolder(View root, int viewType)
    {
      super(viewType);
      photoImg = (ImageView) root.findViewById(R.id.photo_img);
      photoImg.setVisibility(View.VISIBLE);
      attentionLayout = root.findViewById(R.id.attention_layout);
      attentionLayout.setVisibility(View.VISIBLE);
      attentionLayout.setOnClickListener(this);
      attentionImg = (ImageView) root.findViewById(R.id.attention_img);
      attentionImg.setImageResource(R.drawable.ic_act_call);
      attentionTxt = (TextView) root.findViewById(R.id.attention_txt);
      attentionTxt.setText(R.string.act_calling);
      attentionTxt.setTextColor(root.getResources().getColor(R.color.heart_calling));
      loadingProg = root.findViewById(R.id.loading_prog);
      loadingProg.setVisibility(View.GONE);
      timelineTxt = (TextView) root.findViewById(R.id.timeline_txt);
      nicknameTxt = (TextView) root.findViewById(R.id.nickname_txt);
      statusLayout=root.findViewById(R.id.status_layout);
      sexImg = (ImageView) root.findViewById(R.id.sex_img);
      ageTxt = (TextView) root.findViewById(R.id.age_txt);
      astrologyTxt = (TextView) root.findViewById(R.id.astrology_txt);
      cityTxt = (TextView) root.findViewById(R.id.city_txt);
      signatureTxt = (TextView) root.findViewById(R.id.signature_txt);
      signatureTxt.setVisibility(View.VISIBLE);
      voiceView = (VoiceView) root.findViewById(R.id.voice_sign_vv);
      voiceView.setOnClickListener(this);
      voiceView.setVisibility(View.GONE);
      tagsTxt = (TextView) root.findViewById(R.id.tags_txt);
      recentCallTxt=(TextView) root.findViewById(R.id.recentcall_txt);
    }

    @Override
    void bindView(int position, View root)
    {
      boolean addListener;
      super.bindView(position, root);
      DynamicItem info = getItemAt(position);
      // Any exception while filling the row is reported rather than thrown out of getView; fields
      // set before it keep their new values.
      try
      {
        if (info == null)
        {
          LogUtil.logError("AskchatViewAdapter.bindUiElement -> getItem(position) == null.");
          nicknameTxt.setText("");
          statusLayout.setVisibility(View.GONE);
          cityTxt.setText("");
          signatureTxt.setText("");
          voiceView.setUrl(null);
          voiceView.setTime(0);
          voiceView.setPlaying(false);
          tagsTxt.setVisibility(View.GONE);
        }
        else
        {
          LookUserInfo userInfo = (LookUserInfo) info;
          Context context = root.getContext();
          // The attention tasks clear checked in their finally block, so the loading indicator
          // shows from whenever checked is set until the request ends.
          if (userInfo.isChecked())
            loadingProg.setVisibility(View.VISIBLE);
          else
            loadingProg.setVisibility(View.GONE);
          // getRemark is passed to the image loader as the photo URI.
          imageLoader.displayImage(userInfo.getRemark(), photoImg);

          if (!StringUtils.isBlank(userInfo.getContent()))
            nicknameTxt.setText(userInfo.getContent());
          else
            nicknameTxt.setText("");
          boolean sexVisible=false;
          boolean ageVisible=false;
          boolean astrologyVisible=false;
          // Only status 1 and 2 get a coloured badge and sex icon: 1 uses the male drawables and 2
          // the female ones. Any other value hides the icon and falls back to a half-transparent
          // background.
          if (userInfo.getStatus() == 1 || userInfo.getStatus() == 2)
          {
            if (userInfo.getStatus() == 1)
            {
              statusLayout.setBackgroundResource(R.drawable.shape_sex_male);
              sexImg.setImageResource(R.drawable.ic_male);
            }
            else
            {
              statusLayout.setBackgroundResource(R.drawable.shape_sex_female);
              sexImg.setImageResource(R.drawable.ic_female);
            }
            sexVisible=true;
            sexImg.setVisibility(View.VISIBLE);
          }
          else
          {
            sexImg.setVisibility(View.GONE);
            statusLayout.setBackgroundColor(context.getResources().getColor(R.color.half_transparent));
          }

          // Age counts whole calendar years since getCreated. A date ahead of today gives a
          // negative age, which is hidden.
          if (userInfo.getCreated() != null)
          {
            long age = ProfileUtils.ageOf(userInfo.getCreated());
            if (age >= 0)
            {
              ageTxt.setText("" + age);
              ageTxt.setVisibility(View.VISIBLE);
              ageVisible=true;
            }
            else
            {
              ageTxt.setText("");
              ageTxt.setVisibility(View.GONE);
            }

            // The zodiac label is shown only when ProfileUtils returns something other than the
            // literal compared here.
            String astroText = ProfileUtils.getZodiacName(userInfo.getCreated());
            if (!"未知".equalsIgnoreCase(astroText))
            {
              astrologyTxt.setText(astroText);
              astrologyTxt.setVisibility(View.VISIBLE);
              astrologyVisible=true;
            }
            else
            {
              astrologyTxt.setText("");
              astrologyTxt.setVisibility(View.GONE);
            }
          }
          else
          {
            ageTxt.setText("");
            ageTxt.setVisibility(View.GONE);
            astrologyTxt.setText("");
            astrologyTxt.setVisibility(View.GONE);
          }
          // The status strip is hidden only when sex, age and zodiac are all hidden, for example
          // status 0 with no created date.
          if(sexVisible || ageVisible ||astrologyVisible)
            statusLayout.setVisibility(View.VISIBLE);
          else
            statusLayout.setVisibility(View.GONE);

          if (!StringUtils.isBlank(userInfo.getLocation()))
            cityTxt.setText(userInfo.getLocation());
          else
            cityTxt.setText("");
          // A positive weight is used as the clip length with getOwner as its URL, and it takes
          // priority over the text signature. The clip shows as playing while the item is liked or
          // starred. Without a clip the signature text stays visible, even when empty.
          if(userInfo.getWeight()>0)
          {
            voiceView.setUrl(userInfo.getOwner());
            voiceView.setTime(userInfo.getWeight());
            voiceView.setPlaying(userInfo.isLiked() || userInfo.isStarred());
            signatureTxt.setVisibility(View.GONE);
            voiceView.setVisibility(View.VISIBLE);
            addListener=true;
          }
          else if (!StringUtils.isBlank(userInfo.getDescription()))
          {
            signatureTxt.setText(userInfo.getDescription());
            signatureTxt.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            addListener=false;
          }
          else
          {
            signatureTxt.setText("");
            signatureTxt.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            addListener=false;
          }
          // Rows without a clip detach the item's listener, so only items that currently show a
          // VoiceView call back into a holder.
          if(addListener)
            userInfo.setListener(this);
          else
            userInfo.setListener(null);


          // Collections.sort reorders the item's own tag list in place before the tags are joined
          // with two spaces, so [b, a] becomes "a  b". An unmodifiable list would throw here and
          // end the bind through the catch below.
          if (userInfo.getTags() != null && userInfo.getTags().size() > 0)
          {
            Collections.sort(userInfo.getTags());
            String allTags = StringUtils.joinList("  ", userInfo.getTags());
            tagsTxt.setVisibility(View.VISIBLE);
            ProfileUtils.highlightTags(context, tagsTxt, allTags);
          }
          else
          {
            tagsTxt.setText("");
            tagsTxt.setVisibility(View.GONE);
          }
          // Publish time comes from getUpdated; null leaves the line empty.
          if (userInfo.getUpdated() != null)
          {
            String timeText = HeartsTimeUtils.formatPublishTime(userInfo.getUpdated());
            timelineTxt.setText(timeText);
          }
          else
          {
            timelineTxt.setText("");
          }
          // With no expire date, the red idle text shows when status is 2 or an end date exists.
          // With an expire date, the formatted time shows unless expire falls before end: black
          // within the call limit, blue beyond it. Example: expire 10:00 and end 11:00 gives red
          // idle, while expire 12:00 and end 11:00 gives the time. With neither date and a status
          // other than 2, the line is hidden.
          if (userInfo.getStatus() == 2 && userInfo.getExpire() == null && userInfo.getEnd()==null)
          {
            String idleTxt = context.getString(R.string.recent_call_idle);
            recentCallTxt.setText(idleTxt);
            recentCallTxt.setTextColor(Color.RED);
            recentCallTxt.setVisibility(View.VISIBLE);
          } else if (userInfo.getExpire()==null && userInfo.getEnd()!=null){
            String idleTxt = context.getString(R.string.recent_call_idle);
            recentCallTxt.setText(idleTxt);
            recentCallTxt.setTextColor(Color.RED);
            recentCallTxt.setVisibility(View.VISIBLE);
          }else if (userInfo.getExpire() != null)
          {
            if(userInfo.getEnd()==null || !userInfo.getExpire().before(userInfo.getEnd()))
            {
              String callTxt = HeartsTimeUtils.formatRecentCallTime(userInfo.getExpire());
              if (HeartsTimeUtils.isWithinCallLimit(userInfo.getExpire()))
                recentCallTxt.setTextColor(Color.BLACK);
              else
                recentCallTxt.setTextColor(Color.BLUE);
              recentCallTxt.setText(callTxt);
              recentCallTxt.setVisibility(View.VISIBLE);
            } else {
              String idleTxt = context.getString(R.string.recent_call_idle);
              recentCallTxt.setText(idleTxt);
              recentCallTxt.setTextColor(Color.RED);
              recentCallTxt.setVisibility(View.VISIBLE);
            }

          } else
          {
            recentCallTxt.setText("");
            recentCallTxt.setVisibility(View.GONE);
          }
        }

      }
      catch (Exception e)
      {
        // root is checked before its context is taken, so the report call does not throw on a null
        // root.
        LogUtil.reportError(root != null ? root.getContext() : null, e.getMessage(), e);
      }
    }

    @Override
    public void onClick(View v)
    {
      try
      {
        // The listeners are attached once in the constructor, so the item is re-read by stored
        // position and type-checked on each click; the row may show a different item by now.
        DynamicItem item = getItemAt(getPosition());
        if (item == null || !(item instanceof LookUserInfo))
          return;
        final LookUserInfo userInfo = (LookUserInfo) item;
        switch (v.getId())
        {
          case R.id.attention_layout:
          {
            notifyAttentionClick(userInfo);
            break;
          }
          case  R.id.voice_sign_vv:
          {
            notifyVoiceClick(userInfo);
            break;
          }
        }
      }
      catch (Exception e)
      {
        LogUtil.reportError(context, e.getMessage(), e);
      }
    }

    @Override
    public void onLikeChanged(LookUserInfo attention, boolean liked) {
      try
      {
        DynamicItem item = getItemAt(getPosition());
        if (item == null || !(item instanceof LookUserInfo))
          return;
        final LookUserInfo userInfo = (LookUserInfo) item;
        // The identity check drops notifications from an item this recycled holder no longer
        // shows, because that item may still hold this holder as its listener.
        if(attention == userInfo)
          voiceView.setPlaying(userInfo.isLiked() || userInfo.isStarred());
      }
      catch (Exception e)
      {
        LogUtil.reportError(context, e.getMessage(), e);
      }
    }

    @Override
    public void onStarChanged(LookUserInfo attention, boolean stared)
    {
      try
      {
        DynamicItem item = getItemAt(getPosition());
        if (item == null || !(item instanceof LookUserInfo))
          return;
        final LookUserInfo userInfo = (LookUserInfo) item;
        // Same identity guard as onLikeChanged.
        if(attention == userInfo)
          voiceView.setPlaying(userInfo.isLiked() || userInfo.isStarred());
      }
      catch (Exception e)
      {
        LogUtil.reportError(context, e.getMessage(), e);
      }
    }
  }

  /**
   * Publish row: the button text follows whether the Contact is verified, and the sign area shows
   * a voice clip when rank is positive, otherwise the name as text.
   */
  private class PublishHolder extends ViewHolder implements View.OnClickListener
  {
    private TextView signTextView;
    private VoiceView signVoiceView;
    private Button publishBtn;
    private View signLayout;

    PublishHolder(View root, int viewType)
    {
      super(viewType);
      publishBtn = (Button) root.findViewById(R.id.publish_btn);
      publishBtn.setOnClickListener(this);
      signLayout = root.findViewById(R.id.sign_layout);
      signLayout.setOnClickListener(this);
      signTextView = (TextView)root.findViewById(R.id.sign_text_tv);
      signTextView.setVisibility(View.VISIBLE);
      signVoiceView = (VoiceView)root.findViewById(R.id.sign_voice_vv);
      signVoiceView.setVisibility(View.GONE);
    }

    @Override
    void bindView(int position, View root)
    {
      super.bindView(position, root);
      try
      {
        DynamicItem item = getItemAt(position);
        // Any item that is not a Contact clears the sign text and stops the voice view; visibility
        // and the button text stay as they were.
        if (item != null && item instanceof Contact)
        {
          Contact info = (Contact)item;
          if (info.isVerified())
            publishBtn.setText(R.string.cancel_publish_btn);
          else
            publishBtn.setText(R.string.confirm_publish_btn);
          // Here getPhone is the clip URL and getRank its length, the same pair UserHolder takes
          // from getOwner and getWeight.
          if(info.getRank()>0)
          {
            signVoiceView.setUrl(info.getPhone());
            signVoiceView.setTime(info.getRank());
            signTextView.setVisibility(View.GONE);
            signVoiceView.setVisibility(View.VISIBLE);
          }else if (!StringUtils.isBlank(info.getName()))
          {
            signTextView.setText(info.getName());
            signTextView.setVisibility(View.VISIBLE);
            signVoiceView.setVisibility(View.GONE);
          } else
          {
            signTextView.setText("");
            signTextView.setVisibility(View.VISIBLE);
            signVoiceView.setVisibility(View.GONE);
          }


        }
        else
        {
          signTextView.setText("");
          signVoiceView.setUrl(null);
          signVoiceView.setTime(0);
          signVoiceView.setPlaying(false);
        }
      }
      catch (Exception e)
      {
        LogUtil.reportError(context, e.getMessage(), e);
      }
    }

    @Override
    public void onClick(View v)
    {
      // Both actions need a logged-in session; otherwise the listener is asked to handle login and
      // neither click is forwarded.
      if (!UserState.getInstance().isLoggedIn())
      {
        LogUtil.logInfo("用户未登录");
        notifyLoginRequired();
        return;
      }

      DynamicItem item = getItemAt(getPosition());
      if (item == null)
        return;
      switch (v.getId())
      {
        case R.id.sign_layout:
          notifySignClick();
          break;
        case R.id.publish_btn:
          notifyPublishClick();
          break;
      }
    }
  }

  /**
   * Footer row that shows a loading view while its Selectable item is selected and a hint
   * otherwise; INVISIBLE keeps each view's space, so the footer height does not change.
   */
  private class FooterHolder extends ViewHolder implements Selectable.SelectionListener
  {
    private View loadingView;
    private View hintView;

    FooterHolder(View root, int viewType)
    {
      super(viewType);
      loadingView = root.findViewById(R.id.footer_loading_layout);
      hintView = root.findViewById(R.id.footer_hint_txt);
    }

    @Override
    void bindView(int position, View root)
    {
      // The cast that follows requires every type-4 item to implement Selectable, and it registers
      // this holder as the item's selection listener.
      super.bindView(position, root);
      ((Selectable)getItemAt(position)).setListener(this);
    }

    @Override
    public void onSelected()
    {
      if (loadingView != null)
        loadingView.setVisibility(View.VISIBLE);
      if(hintView != null)
        hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDeselected()
    {
      if (loadingView != null)
        loadingView.setVisibility(View.INVISIBLE);
      if(hintView != null)
        hintView.setVisibility(View.VISIBLE);
    }
  }


  // Item types: 2 sift header, 3 user, 4 refresh footer, 5 publish
  private class HolderFactory
  {
    /**
     * createHolder and getLayoutRes must handle the same type codes, because getView inflates the
     * layout from one and finds views for the holder from the other; unknown types give null and
     * -1.
     */
    ViewHolder createHolder(DynamicItem info, View root)
    {
      ViewHolder holder;
      switch (info.getItemType())
      {
        case 2:
        {
          holder = new SiftHolder(root, info.getItemType());
          break;
        }
        case 3:
        {
          holder = new UserHolder(root, info.getItemType());
          break;
        }
        case 4:
        {
          holder = new FooterHolder(root, info.getItemType());
          break;
        }
        case 5:
        {
          holder = new PublishHolder(root, info.getItemType());
          break;
        }
        default:
          holder = null;
      }
      return holder;
    }

    int getLayoutRes(DynamicItem item)
    {
      int layoutRes;
      switch (item.getItemType())
      {
        case 2:
        {
          layoutRes = R.layout.item_heartbeat_sift;
          break;
        }
        case 3:
        {
          layoutRes = R.layout.item_user_list;
          break;
        }
        case 4:
        {
          layoutRes = R.layout.item_refresh_footer;
          break;
        }
        case 5:
        {
          layoutRes = R.layout.item_askchat_publish;
          break;
        }
        default:
          layoutRes = -1;
      }
      return layoutRes;
    }
  }


  /**
   * Shared with the caller by reference: getItems returns it, and setItems swaps it without
   * notifying the ListView.
   */
  List<DynamicItem> items;
  private Context context;
  private LayoutInflater inflater;
  private ImageLoader imageLoader;

  /**
   * The inflater and image loader are resolved once from the given context and reused by every
   * row.
   */
  public AskchatAdapter(Context context, List<DynamicItem> items)
  {
    this.context = context;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.items = items;
    imageLoader = ImageLoaderManager.getLoader(context);
  }

  @Override
  public int getCount()
  {
    return items != null ? items.size() : 0;
  }

  /**
   * Returns null for a null list, for negative positions such as a cleared holder's -1, and for
   * positions at or past the end, so callers need only a null check.
   */
  public DynamicItem getItemAt(int position)
  {
    return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
  }

  @Override
  public Object getItem(int position)
  {
    return getItemAt(position);
  }

  @Override
  public long getItemId(int position)
  {
    // Row ids are positions, so an item's id changes when items are inserted or removed before it.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    DynamicItem item = getItemAt(position);
    if (item == null)
    {
      convertView = null;
    }
    else
    {
      // A row is rebuilt when there is no recycled view, when the recycled view has no holder tag,
      // or when its holder has another type; only a same-type holder is reused. Example: a
      // recycled user row (type 3) offered for the footer (type 4) is replaced.
      ViewHolder vh;
      if (convertView == null)
      {
        HolderFactory hf = new HolderFactory();
        convertView = inflater.inflate(hf.getLayoutRes(item), parent, false);
        vh = hf.createHolder(item, convertView);
        convertView.setTag(vh);
      }
      else
      {
        if (convertView.getTag() == null)
        {
          HolderFactory hf = new HolderFactory();
          convertView = inflater.inflate(hf.getLayoutRes(item), parent, false);
          vh = hf.createHolder(item, convertView);
          convertView.setTag(vh);
        }
        else
        {
          vh = (ViewHolder) convertView.getTag();
          if (vh.getViewType() != item.getItemType())
          {
            // Clearing the discarded holder's position makes its later click or change callbacks
            // find no item.
            vh.clearPosition();
            HolderFactory hf = new HolderFactory();
            convertView = inflater.inflate(hf.getLayoutRes(item), parent, false);
            vh = hf.createHolder(item, convertView);
            convertView.setTag(vh);
          }
        }
      }
      vh.bindView(position, convertView);
    }
    return convertView;
  }

  public List<DynamicItem> getItems()
  {
    return items;
  }

  public void setItems(List<DynamicItem> items)
  {
    this.items = items;
  }

  /**
   * Decides in SiftHolder.onClick whether the filter dialog opens.
   */
  protected boolean isSiftChecked()
  {
    return this.listener != null ? this.listener.isSiftChecked() : false;
  }

  protected void notifySiftChanged(int sift)
  {
    if (this.listener != null)
      this.listener.onSiftChanged(sift);
  }

  protected void notifySignClick()
  {
    if (this.listener != null)
      this.listener.onSignClick();
  }

  protected void notifyPublishClick()
  {
    if (this.listener != null)
      this.listener.onPublishClick();
  }

  protected void notifyAttentionClick(LookUserInfo attention)
  {
    if (this.listener != null)
      this.listener.onAttentionClick(attention);
  }

  protected void notifyLoginRequired()
  {
    if (this.listener != null)
      this.listener.onLoginRequired();
  }

  protected void notifyVoiceClick(LookUserInfo attention)
  {
    if (this.listener != null)
      this.listener.onVoiceClick(attention);
  }

  /**
   * Single receiver for all row events; replacing it takes effect on the next callback, with no
   * rebind needed.
   */
  private AdapterListener listener;

  public void setListener(AdapterListener listener)
  {
    this.listener = listener;
  }
}
