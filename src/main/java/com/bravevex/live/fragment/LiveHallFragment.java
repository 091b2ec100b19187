/*
 * Shows a tabbed live-hall screen: a ViewPager of category pages driven by a tab strip, plus a
 * grid popup that jumps to a chosen page. TypePagerAdapter builds page 0 as a MainPageFragment and
 * every later page as a TypePageFragment given a "type" argument from the types array. The
 * page-change listener records the current page in popCheckedId, which the popup reads when it
 * opens to mark the checked cell. The popup is inflated lazily from a ViewStub in the activity's
 * layout and toggled by the pop button, with popCheckedId and isTypeChoicePopShown as the state
 * shared between opening and closing.
 */
package com.bravevex.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ninexiu.sixninexiu.lib.indicator.PagerSlidingTabStrip;
import com.bravevex.live.R;
import com.bravevex.live.adapter.LiveHallTypeChoiceAdapter;
import com.bravevex.live.util.Utils;

public class LiveHallFragment extends Fragment implements OnClickListener {

    private View rootView;

    ViewPager viewPager;

    private TypePagerAdapter adapter;
    private PagerSlidingTabStrip indicator;
    private ImageView popBtn;

    private LiveHallTypeChoiceAdapter choiceAdapter;
    GridView typeChoiceGrid;
    private View typeChoiceView;
    private TextView chooseTypeText; // 选择直播分类
    private ViewStub typeChoicePop;
    int popCheckedId = 0;
    private static TextView msgCount;

    private Animation showAnim;
    private Animation goneAnim;

    /**
     * Indexed by page position minus one, so it holds one entry fewer than the adapter's TITLES;
     * page 3, for example, gets types[2], "3", and the last page, 10, gets types[9].
     */
    private String[] types = new String[]{"recommend", "4", "3", "new", "2", "15", "1", "hot", "level", "opens"};
    /**
     * Drives the toggle in onClick; only inTypeChoicePopView sets it true and only
     * outTypeChoicePopView sets it false.
     */
    private boolean isTypeChoicePopShown = false;

    public LiveHallFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view destruction, so the pager, tab strip and listeners
        // are set up only on the first call; later calls hand back the same tree.
        if (rootView == null) {
            // Inflating with a null parent leaves the root detached, so it can be returned again
            // after onDestroyView removes it from its old container.
            rootView = inflater.inflate(R.layout.ns_livehall, null);
            viewPager = (ViewPager) rootView.findViewById(R.id.moretab_viewPager);
            indicator = (PagerSlidingTabStrip) rootView.findViewById(R.id.moretab_indicator);
            popBtn = (ImageView) rootView.findViewById(R.id.livehall_pop_btn);
            chooseTypeText = (TextView) rootView.findViewById(R.id.livehall_choose_pop_txt);
            chooseTypeText.setOnClickListener(null);
            popBtn.setOnClickListener(this);
            // support-v4 r7 has no child fragment manager, so the pages live in the activity's
            // manager.
            adapter = new TypePagerAdapter(getFragmentManager());
            viewPager.setAdapter(adapter);

            indicator.setViewPager(viewPager);
            indicator.setTextColorResource(R.color.livehall_tab_text_selected, R.color.livehall_tab_text_unselected);
            indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.livehall_tab_textsize));
            indicator.setOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Keeps the popup's checked cell in line with swipes and tab taps, since grid
                    // positions are used directly as page positions.
                    popCheckedId = position;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // 检查版本更新
            Utils.loadVersion(getActivity(), null);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private static boolean isBlank(String str) {
        return (str == null || "".equals(str.trim())) ? true : false;
    }

    /* 获取直播类型 */
    public class TypePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Eleven titles for ten types: index 0 is the main page, which takes no type.
         */
        private String[] TITLES = new String[]{"直播",
                "推荐", "女神", "好声音", "新秀",
                "劲爆", "搞笑", "萌妹", "热门主播",
                "等级", "开播时间"};

        public String[] getTITLES() {
            return TITLES;
        }

        public TypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this only when it needs a fragment for a position,
            // so each call builds a new instance.
            Fragment fragment;
            if (position == 0) {// 默认第一个为MainPageFragment
                fragment = new MainPageFragment();
            } else {
                fragment = new TypePageFragment();
                Bundle args = new Bundle();
                args.putString("type", types[position - 1]);
                fragment.setArguments(args);
            }

            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        // it was the rootView that was being retained. so we need to make sure
        // relase it
        // relase here.
        super.onDestroyView();
        // The cached rootView is still attached to the container from the previous onCreateView;
        // removing it here lets the next onCreateView add it again, since a view that already has
        // a parent cannot be added elsewhere.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the pop button is registered to this listener; the label text is given a null
        // listener.
        int id = v.getId();
        if (id == R.id.livehall_pop_btn) {
            if (isTypeChoicePopShown)
                outTypeChoicePopView();
            else
                inTypeChoicePopView();
        }
    }

    /**
     * Expects initPop to have run, since it animates the grid and hides the overlay that initPop
     * creates. The close animation and its listener are built once and reused.
     */
    public void outTypeChoicePopView() {
        if (null == goneAnim) {
            goneAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.ns_livehall_type_choice_pop_close);
            goneAnim.setAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Detaching the item listener while the grid animates out keeps a tap during
                    // the close from changing the page or starting another close.
                    typeChoiceGrid.setOnItemClickListener(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The grid is hidden only after the animation ends so the close animation
                    // stays visible; the listener put back here follows the same rules as the one
                    // set in initPop.
                    typeChoiceGrid.setVisibility(View.GONE);
                    typeChoiceGrid.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                            if (position == choiceAdapter.getCheckedId()) {
                                return;
                            }
                            choiceAdapter.setCheckedId(position);
                            changePage(position);
                            outTypeChoicePopView();
                        }
                    });
                }
            });
        }
        typeChoiceGrid.startAnimation(goneAnim);
        // The overlay hides at once while the grid still animates, so the flag and label change
        // without waiting for the animation.
        typeChoiceView.setVisibility(View.GONE);
        isTypeChoicePopShown = false;
        chooseTypeText.setVisibility(View.INVISIBLE);
    }

    private void inTypeChoicePopView() {
        // Must come first: on the first open it creates the grid, adapter and overlay that the
        // lines below use.
        initPop();
        if (null == showAnim) {
            showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.ns_livehall_type_choice_pop_show);
        }

        typeChoiceGrid.startAnimation(showAnim);
        typeChoiceGrid.setVisibility(View.VISIBLE);
        typeChoiceView.setVisibility(View.VISIBLE);
        // Marks the cell for the page now shown, which may have changed by swiping since the popup
        // last closed.
        choiceAdapter.refreshGrid(popCheckedId);
        isTypeChoicePopShown = true;
        chooseTypeText.setVisibility(View.VISIBLE);
    }


    private void initPop() {
        // A ViewStub can be inflated only once, so a null overlay marks the first call; the stub
        // is looked up in the activity, not in rootView.
        if (typeChoiceView == null) {
            typeChoicePop = (ViewStub) getActivity().findViewById(R.id.type_choice_pop_stub);
            typeChoicePop.setLayoutResource(R.layout.ns_type_choice_pop);
            View inflate = typeChoicePop.inflate();
            typeChoiceView = inflate.findViewById(R.id.typegrid_layout);
            typeChoiceGrid = (GridView) inflate.findViewById(R.id.typegird);
            choiceAdapter = new LiveHallTypeChoiceAdapter(getActivity(), popCheckedId);
            typeChoiceGrid.setAdapter(choiceAdapter);
            typeChoiceGrid.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                    // Tapping the already checked cell does nothing and leaves the popup open; any
                    // other cell, say 4, becomes checked, moves the pager to page 4 and closes the
                    // popup.
                    if (position == choiceAdapter.getCheckedId()) {
                        return;
                    }
                    choiceAdapter.setCheckedId(position);
                    changePage(position);
                    outTypeChoicePopView();
                }
            });
            // Tapping the overlay outside the grid closes the popup.
            typeChoiceView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    outTypeChoicePopView();
                }
            });
        }
    }

    public void changePage(int pos) {
        // Null only before onCreateView first runs.
        if (viewPager != null) {
            viewPager.setCurrentItem(pos);
        }
    }


}
