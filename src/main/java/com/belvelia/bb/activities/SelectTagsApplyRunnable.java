/*
 * On the main looper, marks the activity's current tags through ProfileUtils, sorts the shared tag
 * list and sets a new TagSelectAdapter over it on the tag list.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.ui.TagSelectAdapter;
import com.belvelia.talk.util.ProfileUtils;

import java.util.Collections;

class SelectTagsApplyRunnable implements Runnable {

	final SelectTagsLoadTask task;
	

	SelectTagsApplyRunnable(SelectTagsLoadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		ProfileUtils.selectTags(task.activity, this.task.activity.tags);
		Collections.sort(ProfileUtils.tags);
		this.task.activity.tagAdapter = new TagSelectAdapter(this.task.activity,
				ProfileUtils.tags);
		this.task.activity.tagList
				.setAdapter(this.task.activity.tagAdapter);
	}
}
