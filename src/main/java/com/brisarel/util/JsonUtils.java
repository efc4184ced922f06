/*
 * Converts between JSON and Java objects with Gson, building a new Gson per call; toJsonExcluding
 * adds FieldExclusionStrategy to leave named fields out.
 */
package com.brisarel.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * [Json 工具类]<br/>
 */
public class JsonUtils {
	/**
	 * json转java对象
	 * 
	 * @param json
	 * @param clazz
	 * @return
	 */
	public static <T> T fromJson2(String json, Class<T> clazz) {
		Gson gson = new Gson();
		return gson.fromJson(json, clazz);
	}

	/**
	 * java对象转json
	 * 
	 * @param object
	 * @return
	 */
	public static <T> String toJson2(T object) {
		Gson gson = new Gson();
		return gson.toJson(object);
	}

	public static <T> String toJsonExcluding(T object, String... excludeFields) {
		FieldExclusionStrategy fieldExclusionStrategy = new FieldExclusionStrategy(excludeFields);
		// Exclusion applies at every nesting level; with no names given, the output matches
		// toJson2.
		Gson gson = new GsonBuilder().setExclusionStrategies(fieldExclusionStrategy).create();
		return gson.toJson(object);
	}
}
