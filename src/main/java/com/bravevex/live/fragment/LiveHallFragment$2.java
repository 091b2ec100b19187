package com.bravevex.live.fragment;
