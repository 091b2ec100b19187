/*
 * Shows a contact's name and splits the contact's comma-separated phone numbers into two lists.
 * Numbers for which MobileUtil.isCmccNumber is true go into the first list, marked with the
 * ic_call_free_char icon, and all others go into the second. Views are bound first, then click
 * listeners are attached, then the Intent extras are loaded. A list with no numbers hides its
 * whole section. The normal list has a tap handler, while the free list has both tap and
 * long-press handlers.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.PhoneNumberAdapter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactDetailsActivity extends AbstractGoBackActivity{
	private static final String TAG = "ContactDetails";
	private TextView usernameText;

	private RelativeLayout freeLayout;
	private ListView freePhoneList;
	private PhoneNumberAdapter freePhoneAdapter;

	private RelativeLayout normalLayout;
	private ListView normalPhoneList;
	private PhoneNumberAdapter normalPhoneAdapter;
	
	// 联系人名称
	String contactName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_details);
		try{
			startUpdateCheck();
			setListeners();
			loadContact();
		}catch(Exception e){
		     LogUtil.reportError(this, e.getMessage(), e);
		}    
	}

	@Override
	public String getKey(){
		return "ContactDetails-联系人详细";
	}
	/**
	 * Only binds the name view and the two list sections. It must run before setListeners and
	 * loadContact, because both use these fields.
	 */
	private void startUpdateCheck() {
		usernameText = (TextView) findViewById(R.id.info_username_text);
		freeLayout = (RelativeLayout)findViewById(R.id.list_free_layout);
		freePhoneList = (ListView)findViewById(R.id.phone_list_1);
		
		normalLayout = (RelativeLayout)findViewById(R.id.list_normal_layout);
		normalPhoneList = (ListView)findViewById(R.id.phone_list_2);
	}
	
	private void loadContact(){

		Bundle args = getIntent().getExtras();
		// Without extras nothing is filled in. A missing CONTACT_PHONES extra makes split throw,
		// and onCreate catches and reports the exception.
		if(args != null && args.size() != 0){
			contactName = args.getString("CONTACT_NAME");
			String numberStr = args.getString("CONTACT_PHONES");
			// For example, "111,,222" splits into "111", "" and "222". The empty entry is skipped,
			// and each remaining number is sorted by isCmccNumber.
			String[] numberArr = numberStr.split(",");
			List<String> freePhones = new ArrayList<String>();
			List<String> normalPhones = new ArrayList<String>();
			for(String each : numberArr){
				if(!StringUtils.isBlank(each)){
					if(MobileUtil.isCmccNumber(each)){
						freePhones.add(each);
					}else{
						normalPhones.add(each);
					}
				}
			}
			
			String[] freePhoneArray = new String[freePhones.size()];
			String[] normalPhoneArray = new String[normalPhones.size()];
			freePhoneArray = freePhones.toArray(freePhoneArray);
			normalPhoneArray = normalPhones.toArray(normalPhoneArray);
			freePhoneAdapter = new PhoneNumberAdapter(this, freePhoneArray, R.drawable.ic_call_free_char); 
			normalPhoneAdapter = new PhoneNumberAdapter(this, normalPhoneArray, 0); 
			
			usernameText.setText(contactName);
			freePhoneList.setAdapter(freePhoneAdapter);
			normalPhoneList.setAdapter(normalPhoneAdapter);
			// A section with no numbers is hidden entirely, including its layout.
			if(freePhoneArray.length == 0){
				freeLayout.setVisibility(View.GONE);
			}
			if(normalPhoneArray.length == 0){
				normalLayout.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Runs before loadContact; the lists already exist by then, so attaching listeners before
	 * their adapters are set is fine.
	 */
	private void setListeners() {
		normalPhoneList.setOnItemClickListener(new ContactCallClickListener(this));
		freePhoneList.setOnItemClickListener(new ContactDetailClickListener(this));
		freePhoneList.setOnItemLongClickListener(new ContactDetailsLongClickListener(this));
	}	
}
