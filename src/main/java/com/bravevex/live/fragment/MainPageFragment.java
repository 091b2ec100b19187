package com.bravevex.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevex.live.R;

/**
 * 直播大厅首页（第 0 页）。No server in reach serves the main page's lists, so it shows its list
 * empty.
 */
public class MainPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ns_livehall_mainpage_list, container, false);
    }
}
