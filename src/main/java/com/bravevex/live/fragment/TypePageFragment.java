package com.bravevex.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevex.live.R;

/**
 * 直播大厅分类页，分类由参数 "type" 给出。No server in reach serves the category lists, so it shows
 * its list empty.
 */
public class TypePageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ns_livehall_typepage_list, container, false);
    }
}
