/*
 * Lets the user pick a province and city from an expandable list built from the bundled city.xml
 * asset. onCreate finds the list view, parses the asset into groups for a ProvinceCityAdapter,
 * then attaches a group-expand listener and a result callback to that adapter, so the adapter must
 * exist before bindListeners runs. Both the back key and the go-back handler leave with
 * RESULT_CANCELED, addressed to the class the caller named in PARAMS_CLASSNAME.
 */
package com.belvelia.bb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.tag.TagGroup;
import com.belvelia.bb.ui.AreaXmlParser;
import com.belvelia.bb.ui.ProvinceCityAdapter;
import com.belvelia.talk.util.LogUtil;

import java.io.InputStream;
import java.util.List;

/**
 * 选择城市
 *
 */
public class SelectCityActivity extends AbstractGoBackActivity {

	private ProvinceCityAdapter adapter;
	ExpandableListView cityList;
	
	/**
	 * 当前选中项目
	 */
	int selectedIndex = -1;
		
	/** 点击选中*/
	public static final String ACK_PROVINCE = "ack_province";
	/** 点击选中*/
	public static final String ACK_CITY = "ack_city";

    /**要返回的类*/
    public static final String PARAMS_CLASSNAME = "params_classname";
	
	String className;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		
		try {
			this.initViews();
			this.loadCities();
			this.bindListeners();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
	
	@Override
	public String getKey() {
		return "SelectCity-城市选择";
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
        // The back key is routed through onGoBackHandler so the cancel result is set before the
        // screen closes; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
			
			this.onGoBackHandler(null);
			return true;
		}
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void onGoBackHandler(View view){
		
		try {
			setResult(RESULT_CANCELED, new Intent(this, Class.forName(className)));
		} catch (ClassNotFoundException | NullPointerException e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}	
		
		super.onGoBackHandler(view);

	}

	private void initViews() {
		cityList = (ExpandableListView)findViewById(R.id.city_list);
		// A null indicator removes the default expand arrow from group rows.
		cityList.setGroupIndicator(null);
	}
	
	private void loadCities() {
		
		Bundle params = this.getIntent().getExtras();

		// Going back builds the result intent from the class name in PARAMS_CLASSNAME; without one
		// no result is set.
		className = params.getString(PARAMS_CLASSNAME);
		
		// Try-with-resources closes the asset stream whether or not parsing succeeds; a parse
		// failure is only logged and leaves the list without an adapter.
		try (InputStream inputStream = this.getAssets().open("city.xml")) {
			AreaXmlParser areaXmlParser = new AreaXmlParser();
			List<TagGroup> list;
			list = areaXmlParser.deserialize(inputStream);
			adapter = new ProvinceCityAdapter(this, list);
			cityList.setAdapter(adapter);
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
		
	}
	
	private void bindListeners() {

		cityList.setOnGroupExpandListener(new SelectCityGroupExpandListener(this));

		adapter.setListener(new SelectCityResultCallbackImpl(this));
		
	}
	

}
