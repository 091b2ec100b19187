/*
 * Contract for turning a list into a string and reading a list back from an input stream; both
 * methods may throw any exception.
 */
package com.belvelia.bb.ui;

import java.io.InputStream;
import java.util.List;

public interface ListConverter {

	/**
	 * List转为字符串方法
	 */
	public <T> String serialize(List<T> list) throws Exception;

	/**
	 * 输入流转为List
	 */
	public <T> List<T> deserialize(InputStream input) throws Exception;

}
