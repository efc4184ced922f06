/*
 * A Gson exclusion rule that drops fields by name while keeping every class.
 */
package com.brisarel.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

class FieldExclusionStrategy implements ExclusionStrategy {
	private final String[] excludedFields;

	FieldExclusionStrategy(String[] excludedFields) {
		this.excludedFields = excludedFields;
	}

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes field) {
		boolean shouldSkip = false;
		// Exact, case-sensitive match on the bare field name regardless of declaring class, so
		// "id" drops id on nested objects too.
		for (String fieldName : excludedFields) {
			if (field.getName().equals(fieldName)) {
				shouldSkip = true;
				break;
			}
		}
		return shouldSkip;
	}
}
