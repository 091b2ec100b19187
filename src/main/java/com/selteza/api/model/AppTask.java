/*
 * An app promotion task parsed from JSON: an id, a status and six strings, including the package
 * name, version, download url, icon and description.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An app promotion task; AppTaskCreator reads it from a Parcel.
 */
public class AppTask {
	/**
	 * The fields are package-private and have no getters, so code outside this package cannot
	 * reach them directly. The ints stay 0 when their key is missing.
	 */
	@Expose
	@SerializedName("id")
	int id;

	@Expose
	@SerializedName("name")
	String name;

	@Expose
	@SerializedName("packagename")
	String packageName;

	@Expose
	@SerializedName("version")
	String version;

	@Expose
	@SerializedName("url")
	String url;

	@Expose
	@SerializedName("status")
	int status;

	@Expose
	@SerializedName("icon")
	String icon;

	@Expose
	@SerializedName("description")
	String description;
}
